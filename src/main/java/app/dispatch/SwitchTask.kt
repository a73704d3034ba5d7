/*
 * Runs one of thirty deferred actions chosen by an integer kind: 0 to 28 each have a branch, and
 * every other value uses the final branch. Each branch casts the stored target to the type its
 * kind expects. It then either returns a value built from that target, or does a side effect and
 * returns Unit. Kind and target are fixed at construction, so invoke can run the same action
 * again. The larger branches scan the class loader for directory and jar roots, start a login,
 * size an in-memory cache from the heap limit, and drain queued change notifications.
 */
package app.dispatch

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import android.view.View
import okio.Path.Companion.toPath
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.coroutines.q_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.t0
import androidx.lifecycle.u_2
import app.canvas.BrowserLaunchJob
import app.canvas.CanvasUiState
import app.canvas.copy
import app.canvas.DiskCache
import app.canvas.EncryptedSessionStore
import app.canvas.InkCodec
import app.canvas.NativeRenderer
import app.canvas.LoginResultCoroutine
import com.dalreto.canvas.MainActivity
import com.dalreto.canvas.SpatialInkRenderNative
import com.dalreto.canvas.SpatialNative
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject

/**
 * A target of the wrong type makes the cast in its branch throw ClassCastException when invoke
 * runs, not when the object is built.
 */
class SwitchTask(
    val kind: Int,
    val target: Any?,
) : p9.Function0 {

    /**
     * Always binds kind 16; the Long argument is ignored.
     */
    constructor(target: y1.o_2, unused: Long) : this(16, target)

    /**
     * Every branch returns from inside the when, so no branch falls through to another.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val input = target as ab.j_2
                val scanLoader = input.h
                val scanDigest = input.i_2

                // Directory roots on the classpath
                val prefix = ""
                // Only file: URLs survive the when below; any other protocol leaves rs null, so
                // that root adds nothing to the result.
                val urls = scanLoader.getResources(prefix)
                val urlArray = Collections.list(urls)

                val rss = ArrayList<Any>()
                urlArray.forEach { url ->
                    var rs: Any? = null

                    when (url.protocol) {
                        "file" -> {
                            // file system path
                            val f = url.toURI()
                            // File(URI) decodes percent-escapes, so a root URL ending in /a%20b
                            // becomes the path /a b before the okio conversion.
                            val p =
                                File(f).toString().toPath()
                            // Directory roots pair the scan digest with the path itself, while jar
                            // roots below pair a wrapped value with the shared ab.j_2.k.
                            rs = Pair(scanDigest, p)
                        }
                    }

                    rs?.also { rss.add(it) }
                }

                val atDir =
                    "META-INF/MANIFEST.MF"
                // Each archive on the loader's path that carries a manifest yields one URL here,
                // which is how jar roots are found.
                val nmfUrl =
                    scanLoader.getResources(
                        atDir,
                    )
                val nmfUrlArray = Collections.list(nmfUrl)
                val jarRss = ArrayList<Any>()
                nmfUrlArray.forEach { url ->
                    var rs: Any? = null

                    // jar:file:<archive>!/META-INF/MANIFEST.MF
                    val urlString = url.toString()
                    // URLs that are not jar:file: ones, or that lack a ! separator, produce no
                    // entry.
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // For jar:file:/x/lib.jar!/META-INF/MANIFEST.MF, substring(4,
                            // suffixStart) drops the jar: prefix and the !/ suffix, leaving
                            // file:/x/lib.jar, which becomes /x/lib.jar; lastIndexOf uses the
                            // final !, so an earlier ! stays inside the path.
                            val jarT = File(URI.create(urlString.substring(4, suffixStart))).toString()
                            val owner2 = jarT.toPath()
                            rs =
                                Pair(
                                    ab.b_2.d(
                                        owner2,
                                        scanDigest,
                                        q_2(1),
                                    ),
                                    ab.j_2.k,
                                )
                        }
                    }

                    rs?.also { jarRss.add(it) }
                }

                // Directory roots come first, then jar roots, each in loader order; when nothing
                // matches, the result is an empty list.
                return rss + jarRss
            }

            1 -> {
                return t0.h(target as f1_2)
            }

            2 -> {
                return b.e0_2(target as b.g0_2)
            }

            3 -> {
                // The local target shadows the property with its cast type, a pattern repeated in
                // the branches below.
                val target = target as b0.z_2
                return target.g().n
            }

            4 -> {
                return target as x1.c_2
            }

            5 -> {
                val target = target as h0.q0_2
                return target.d()
            }

            6 -> {
                return h0.o1_2(target as v.l1_2, 0.0f)
            }

            7 -> {
                return (target as Float).toFloat()
            }

            8 -> {
                val target = target as kotlin.coroutines.CoroutineContext
                aa.z_2.j(target)
                return Unit
            }

            9 -> {
                val target = target as EncryptedSessionStore
                return target.getSessionToken()
            }

            10 -> {
                val target = target as MainActivity
                val viewModel = target.getMainViewModel()
                // The activity is attached before the guard, so this runs on every call even when
                // no login is started.
                viewModel.stateScope.attachActivity(target)
                val sessionController = viewModel.sessionController
                // Built on every call but used only when a new login is launched.
                val launchBlock = BrowserLaunchJob(viewModel, 0)
                // Starts a login unless one is already running or the controller is closed
                if (!sessionController.closed &&
                    !(sessionController.state.value as CanvasUiState).signingIn
                ) {
                    // Each started attempt gets a distinct, increasing id that is passed into the
                    // login coroutine.
                    val requestId = sessionController.attemptCounter.incrementAndGet()
                    sessionController.version += 1L
                    // Earlier refresh and login jobs are cancelled before the new one starts.
                    sessionController.refreshJob?.cancel(null)
                    sessionController.loginJob?.cancel(null)
                    sessionController.pendingCount = 0
                    val state = sessionController.state
                    // signingIn is set before launching, so a second call arriving meanwhile fails
                    // the check above and starts nothing.
                    state.k(
                        null,
                        (state.value as CanvasUiState).copy(
                            signingIn = true,
                            loading = false,
                            error = null,
                        ),
                    )
                    // The job is kept so the next accepted attempt can cancel it before launching
                    // its own.
                    sessionController.loginJob =
                        aa.z_2.u(
                            sessionController.scope,
                            null,
                            LoginResultCoroutine(launchBlock, sessionController, requestId, null),
                            3,
                        )
                }
                // Unit is returned whether or not a login began, so callers cannot tell the two
                // cases apart.
                return Unit
            }

            11 -> {
                val target = target as Application
                // A new DiskCache is created on each call, rooted at the thumbnails folder inside
                // the application's cache directory.
                return DiskCache(target.cacheDir.resolve("thumbnails"))
            }

            12 -> {
                val target =
                    target as NativeRenderer
                val handle = target.continuationId
                // The request sent is the JSON {"op":"poll"} as UTF-8 bytes, addressed by the
                // renderer's continuationId, and the native reply is passed through
                // SpatialNative.result.
                val request = JSONObject().put("op", "poll")
                return SpatialNative.INSTANCE.result(
                    SpatialInkRenderNative.continuationControl(handle, InkCodec.toUtf8Bytes(request)),
                )
            }

            13 -> {
                val target = target as ScheduledExecutorService
                // shutdown stops new submissions and lets queued tasks finish; it does not wait
                // for them.
                target.shutdown()
                return Unit
            }

            14 -> {
                return i7.a_2(target as i7.b_2)
            }

            15 -> {
                return target as List<*>
            }

            16 -> {
                // The double cast requires the target to be a y1.o_2 that is also a y1.p_2; any
                // other y1.o_2 throws.
                val target = target as y1.o_2 as y1.p_2
                return target.c
            }

            17 -> {
                val target: u_2 = target as k5.e_2
                target.g().a(k5.b_2(0, target))
                return Unit
            }

            18 -> {
                val target = target as o0.d_2
                return target.u0()
            }

            19 -> {
                val target = target as k0.g_2
                target.close()
                return Unit
            }

            20 -> {
                val target = target as RemoteAction

                val pendingIntent = target.getActionIntent()
                // From API 34 on, the intent is sent with options built by d3.a_2.h from basic
                // ActivityOptions, and a cancelled intent is only logged; on older versions send
                // has no catch, so a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(
                            d3.a_2.h(
                                ActivityOptions.makeBasic(),
                            ).toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e",
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }

            21 -> {
                val target = target as m3.b_2

                val r = target.h

                // 9205357640488583168L packs two NaN coordinates
                if ((r.value as x1.e_2).a != 9205357640488583168L &&
                    !x1.e_2.e((r.value as x1.e_2).a)
                ) {
                    // A value equal to the sentinel, or one that x1.e_2.e accepts, yields null
                    // instead of target.f.c.
                    return target.f.c
                } else {
                    return null
                }
            }

            22 -> {
                return with(
                    target as n0.k_2,
                ) {
                    // When s is false, the fixed k0.c_2.b is returned and nothing is derived from
                    // the receiver.
                    if (s) n0.h_2.b(this@with) else k0.c_2.b
                }
            }

            23 -> {
                val target = target as o1.a_2
                val f = target.f
                // Field i must be set before this kind runs; when it is null, the branch fails
                // with the message shown instead of calling f.a.
                val i = target.i ?: throw IllegalArgumentException("Value should be initialized")
                return f.a(target, i)
            }

            24 -> {
                val target = target as o1.i

                return target.h?.let { registry ->
                    s9.a_2.p().let { bundle ->
                        registry.f(bundle)
                        // An empty bundle becomes null, so callers get either null or a non-empty
                        // bundle; a null h also yields null.
                        if (bundle.isEmpty) {
                            null
                        } else {
                            bundle
                        }
                    }
                }
            }

            25 -> {
                return bb.b_2.B(target as Pair<*, *>)
            }

            26 -> {
                val target = target as j6.m_2
                // The default share is 0.2; if querying ActivityManager throws, the share stays at
                // 0.2.
                var percent = 0.2
                val context = target.g as Context
                // Smaller share of the heap on low-RAM devices
                try {
                    // The !! throws on a null service, and the empty catch absorbs that like any
                    // other failure.
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // Both values set above pass; the check bounds the share used in the size
                // calculation.
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

                val weakCache = g8.o0_2()
                weakCache.g = LinkedHashMap()

                // Heap size in megabytes, 256 when it cannot be read
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    memoryClass =
                        if (
                            (
                                context.applicationInfo.flags and
                                    ApplicationInfo.FLAG_LARGE_HEAP
                            ) != 0
                        ) {
                            // largeMemoryClass applies only when the app's flags include
                            // FLAG_LARGE_HEAP.
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                } catch (e: Exception) {
                }
                // For memoryClass 256 and share 0.2, the size is 256 * 1048576 = 268435456 bytes,
                // times 0.2, giving 53687091 bytes; the Long literal keeps the product from
                // overflowing Int.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()

                // Construct and return the instance
                val strongCache = h7.c4_2()
                strongCache.a = maxSize
                strongCache.b = weakCache
                // The strong cache keeps maxSize both as a field and inside x6.e_2, and it shares
                // weakCache with the returned x6.c_2.
                strongCache.c = x6.e_2(strongCache, maxSize)
                return x6.c_2(strongCache, weakCache)
            }

            27 -> {
                val target = target as p1.t_2
                // Delivers pending notifications until no further changes are queued
                while (true) {
                    // The lock on g allows one drain at a time; c also blocks a reentrant drain
                    // from an onChanged callback on the same thread, which already holds the
                    // monitor.
                    synchronized(target.g) {
                        if (!target.c) {
                            target.c = true
                            try {
                                val vector = target.f
                                val content = vector.f
                                val size = vector.h
                                for (scopeIndex in 0 until size) {
                                    val scopeMap = content[scopeIndex] as p1.s_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // lastIndex is size - 2, so the final metadata word is never
                                    // scanned; an empty table gives a negative value and skips the
                                    // loop.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Skip groups without any full slot
                                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) !=
                                                -0x7f7f7f7f7f7f7f80L
                                            ) {
                                                // For every group before lastIndex, (group -
                                                // lastIndex).inv() is non-negative, so the shift
                                                // gives 0 and bitCount is 8; at group == lastIndex,
                                                // 0.inv() is -1, the shift gives 1, and bitCount is
                                                // 7.
                                                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until bitCount) {
                                                    // A byte below 128 has its high bit clear, which
                                                    // marks a full slot; the element index is group * 8
                                                    // + slotIndex, so group 1, slot 3 is element 11.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged(elements[(group shl 3) + slotIndex])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group has a bitCount other than 8,
                                                // so this break ends the scan there.
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Called for every scope map after its elements are delivered,
                                    // including maps with nothing to deliver.
                                    invalidated.b()
                                }
                            } finally {
                                // The finally clears c even when a callback throws, so later
                                // drains are not locked out.
                                target.c = false
                            }
                        }
                    }

                    // target.b() is checked outside the lock; while it returns true the drain
                    // repeats, and false ends the loop with Unit.
                    if (
                        !(target.b())
                    ) {
                        return Unit
                    }
                }
            }

            28 -> {
                val target = target as q0.m_2
                // The view's context is used to look up the input method service on each call;
                // nothing is cached.
                return (target.g as View).context
                    .getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
            }

            else -> {
                val target = target as q0.t_2
                // A BaseInputConnection with fullEditor false is built over target.a for each
                // call.
                return BaseInputConnection(target.a, false)
            }
        }
    }
}
