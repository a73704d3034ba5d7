/*
 * Bundles many small single-argument callbacks behind one p9.Function1, and the caseId fixed at
 * construction chooses which one runs. Each case casts arg to the type it expects, so an argument
 * of the wrong type throws ClassCastException. Any caseId outside 0..28 falls to the last branch.
 * The cases keep no state of their own. They act only on the argument or on objects reached
 * through it, such as an HTTP response, an HTML session's host view, a JSON object or a Compose
 * state. Case 0 is the response check that UpdateCheckCoroutine passes to executeRequest.
 */
package app.canvas

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.webkit.WebView
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import okhttp3.Response
import org.json.JSONObject
import app.coroutine.HashUtils
import java.io.File

class MultiActionLambda(
    val caseId: Int
) : p9.Function1 {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val response = arg as Response
                // Redirects are rejected before the success test, so a 3xx reply gets its own
                // message instead of the generic one that carries the status code.
                if (response.isRedirect) {
                    throw UpdateException(
                        "更新信息地址发生跳转，已拒绝",
                        0
                    )
                }
                if (!response.isSuccessful) {
                    throw UpdateException(
                        HashUtils.wrap(response.code, "检查更新失败（", "）")
                    )
                }
                // Only a 2xx reply that is not a redirect reaches this point, and its whole body
                // is read into a String for the update check to parse.
                return response.body!!.string()
            }

            1 -> {
                val suffix = arg as String
                // Android accepts this suffix only before the process first uses a WebView, so
                // this case has to run before any WebView is created.
                WebView.setDataDirectorySuffix(suffix)
                return Unit
            }

            2 -> {
                val request = arg as CanvasProject
                return request.projectId
            }

            3 -> {
                val pair = arg as a9.i<*, *>
                return pair.f
            }

            4 -> {
                val sessionView = arg as HtmlSessionView
                val host = sessionView.hostView
                // The closed flag limits the close to one run, and a second call goes straight to
                // returning Unit.
                if (!sessionView.closed) {
                    sessionView.closed = true
                    val session = sessionView.session
                    val id = sessionView.sessionId
                    val state = session.uiState
                    var current: EditorUiState
                    var next: EditorUiState
                    // Detach the HTML panel that still belongs to this session.
                    do {
                        current = state.value as EditorUiState
                        next = current
                        // The panel is detached only while it still carries this session's id.
                        // Otherwise next equals current and the compare-and-set writes the state
                        // back unchanged, which leaves a newer session's panel alone.
                        if (current.htmlPanel.id == id) {
                            next = current.copy(
                                htmlPanel = HtmlPanelState.withPhase(current.htmlPanel, 2).copy(id = null)
                            )
                        }
                    } while (!state.compareAndSet(current, next))
                    host.setVisibility(View.INVISIBLE)
                    val webViews = host.webViews
                    // WebViews are released only on the main thread, and from any other thread
                    // this throws after the host has already been hidden.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw IllegalStateException("HTML_MAIN_THREAD_REQUIRED")
                    }
                    // released limits this teardown to one run per host, and the three listeners
                    // are set to null before any WebView is destroyed.
                    if (!host.released) {
                        host.released = true
                        host.pageListener = null
                        host.messageListener = null
                        host.errorListener = null
                        @Suppress("UNCHECKED_CAST")
                        for (webView in b9.n_2.v0(webViews.values) as List<PlatformWebView>) {
                            host.destroyWebView(webView, false)
                        }
                        webViews.clear()
                        host.pendingCalls.clear()
                        host.registeredChannels = b9.u_2.f
                    }
                }
                return Unit
            }

            5 -> {
                val receiver = arg as z2.x_2
                z2.v_2.b(receiver, "导入 PNG 图片")
                return Unit
            }

            6 -> {
                val b = arg as Byte
                // Masking with 0xff turns the signed byte into 0..255 before formatting, so -1
                // gives "ff" instead of a negative number and 10 gives "0a".
                return "%02x".format(b.toInt() and 0xff)
            }

            7 -> {
                val json = arg as JSONObject
                json.put("clearColor", InkCodec.createEasingArray())
                return Unit
            }

            8 -> {
                // This case and the other cast-only cases do nothing beyond the type check: a
                // matching argument yields Unit and any other throws ClassCastException.
                arg as StrokeSession
                return Unit
            }

            9 -> {
                arg as JSONObject
                return Unit
            }

            10 -> {
                val json = arg as JSONObject
                json.put("limit", 8192)
                return Unit
            }

            11 -> {
                val json = arg as JSONObject
                json.put("clearColor", InkCodec.createEasingArray())
                return Unit
            }

            12 -> {
                arg as Throwable
                return Unit
            }

            13 -> {
                val file = arg as File
                val name = file.name
                // Returns true only for a regular file whose text after the last dot is exactly
                // "json". "a.json" passes and "a.JSON" fails on case. "json" with no dot gives the
                // empty default and also fails.
                val z = file.isFile && name.substringAfterLast(
                    '.',
                    ""
                ) == "json"
                return z
            }

            14 -> {
                val item = arg as CacheEntry2
                return item.scope
            }

            15 -> {
                val receiver = arg as z2.x_2
                z2.v_2.b(receiver, "文字正文输入")
                return Unit
            }

            16 -> {
                val receiver = arg as z2.x_2
                z2.v_2.c(receiver, 0)
                return Unit
            }

            17 -> {
                val context = arg as Context
                // Lists the activities that accept PROCESS_TEXT for plain text, and the flags
                // value 0 adds no resolution options.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType(
                        "text/plain"
                    ),
                    0
                )
                val result = ArrayList<ResolveInfo>(
                    list.size
                )
                for (item in list) {
                    val info = item
                    // An activity is kept if it belongs to this app, or if it is exported and
                    // either needs no permission or has one this app already holds
                    // (checkSelfPermission returns 0, PERMISSION_GRANTED). An exported activity
                    // guarded by a permission this app lacks is dropped.
                    if (context.packageName == info.activityInfo.packageName || (info.activityInfo.exported && ((info.activityInfo.permission == null || context.checkSelfPermission(
                            info.activityInfo.permission!!
                        ) == 0)))
                    ) {
                        result.add(item)
                    }
                }
                return result
            }

            18 -> {
                val saver = h3.u_2.d
                val state = arg as MutableState<*>
                // Only snapshot-backed state carries a mutation policy, so any other MutableState
                // fails this require with IllegalArgumentException.
                require(state is SnapshotMutableState<*>)
                var saved: Any? = null
                // A null value stays null. A non-null value is passed through saver.h, and the
                // result goes into a new state that keeps the original mutation policy.
                if (state.value != null) {
                    val value = state.value
                    @Suppress("UNCHECKED_CAST")
                    saved = (saver.h as (Any) -> Any?).invoke(value!!)
                }
                @Suppress("UNCHECKED_CAST")
                val policy = state.policy as SnapshotMutationPolicy<Any?>
                return mutableStateOf(saved, policy)
            }

            19 -> {
                return o1.d_2(arg as Map<*, *>)
            }

            20 -> {
                return arg
            }

            21 -> {
                // Observers are invoked in list order while the lock on p1.n_2.c is held, and the
                // size is read once before the loop starts.
                synchronized(p1.n_2.c) {
                    val observers = p1.n_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(arg)
                    }
                }
                return Unit
            }

            22 -> {
                arg as p1.k_2
                return Unit
            }

            23 -> {
                return arg as p6.h_2
            }

            24 -> {
                arg as List<*>
                return Unit
            }

            25 -> {
                arg as h3.j_2
                return Unit
            }

            26 -> {
                arg as r.h_2
                return Unit
            }

            27 -> {
                return r.k_2(arg as Float)
            }

            28 -> {
                // The Int is widened to Float first, so 3 is wrapped as 3.0f.
                return r.k_2((arg as Int).toFloat())
            }

            else -> {
                // Any caseId below 0 or above 28 lands here: arg must be an r.k_2, and its a field
                // is converted with toInt.
                return (arg as r.k_2).a.toInt()
            }
        }
    }
}
