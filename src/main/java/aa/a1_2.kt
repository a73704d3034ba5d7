/*
 * A single suspendable task class carries six unrelated jobs, chosen by the integer j fixed at
 * construction. For each run, e builds a fresh copy through m, which binds the receiver into k,
 * then calls q on it; q branches on j. The jobs are: running a block whose thread is interrupted
 * on cancellation, registering a lifecycle holder, copying shared image URIs into a cache batch
 * folder, reading a document's text from a URI, creating and verifying a new local canvas
 * document, and launching a job into an atomic slot. l and k hold the captured value and receiver
 * that each branch casts back to a concrete type.
 */
package aa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import canvas.CanvasRepository
import app.canvas.CanvasViewModel
import app.canvas.ImageSizeLimiter as DecodeHeaderListener
import canvas.DocumentCodec
import canvas.DocumentScope
import canvas.DocumentSnapshot
import app.canvas.UrlUtils as ImageFormats
import canvas.ProjectItem
import com.dalreto.canvas.NativeCanvasActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.CancellationException

class a1_2 : g9.i, p9.e_2 {
    /**
     * Branch selector read by e, m and q; it never changes after construction.
     */
    @JvmField
    val j: Int

    /**
     * Captured value for the branch, passed unchanged into every copy m makes.
     */
    @JvmField
    val l: Any?

    @JvmField
    var k: Any? = null

    /**
     * Leaves k null; m fills it with the scope for branches 0, 1 and 5.
     */
    constructor(captured: Any?, completion: e9.c_2?, id: Int) : super(2, completion) {
        j = id
        l = captured
    }

    /**
     * Used for branches 2 to 4, whose receiver is known when the task is built.
     */
    constructor(receiver: Any?, captured: Any?, completion: e9.c_2?, id: Int) : super(2, completion) {
        j = id
        k = receiver
        l = captured
    }

    /**
     * Branch 1 discards q's result and returns the unit value, while every other branch returns
     * whatever q produced.
     */
    override fun e(first: Any?, second: Any?): Any? {
        val scope = first as w_2
        val completion = second as e9.c_2
        when (j) {
            1 -> {
                val task = m(completion, scope) as a1_2
                val unit = a9.q_2.a
                task.q(unit)
                return unit
            }
            else -> return (m(completion, scope) as a1_2).q(a9.q_2.a)
        }
    }

    /**
     * For branches 0, 1 and 5 the incoming value becomes k of the copy; for 2 to 4 the value is
     * ignored and this task's k is carried over. Example: m(c, s) on a branch-3 task gives a new
     * task with the same activity and URI, and s is dropped.
     */
    override fun m(completion: e9.c_2, value: Any?): e9.c_2 {
        when (j) {
            0 -> {
                val task = a1_2(l, completion, 0)
                task.k = value
                return task
            }
            1 -> {
                val task = a1_2(l, completion, 1)
                task.k = value
                return task
            }
            2 -> return a1_2(this.k, l, completion, 2)
            3 -> return a1_2(this.k, l, completion, 3)
            4 -> return a1_2(this.k, l, completion, 4)
            else -> {
                val task = a1_2(l, completion, 5)
                task.k = value
                return task
            }
        }
    }

    /**
     * Every branch first passes result to ua.g_2.I before doing its work.
     */
    override fun q(result: Any?): Any? {
        when (j) {
            0 -> {
                ua.g_2.I(result)
                val context = (k as w_2).l()
                val block = l as qa.j_2
                try {
                    // Runs the block on this thread; cancellation of the job interrupts it
                    val threadState = v1_2()
                    threadState.k = z_2.q(z_2.n(context), true, threadState)
                    val updater = v1_2.l
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                v1_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        // The finally block runs threadState.m() whether the block returns or
                        // throws.
                        try {
                            return block.a()
                        } finally {
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            1 -> {
                ua.g_2.I(result)
                val scope = k as w_2
                val lifecycleScope = l as androidx.lifecycle.p_2
                val lifecycle = lifecycleScope.f
                // Lifecycle states compare in declaration order, so any state at or after
                // INITIALIZED takes the first path.
                if (lifecycle.d.compareTo(androidx.lifecycle.o_2.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope)
                } else {
                    z_2.g(scope.l(), null)
                }
                return a9.q_2.a
            }
            2 -> {
                ua.g_2.I(result)
                val model: androidx.lifecycle.a_2 = k as CanvasViewModel
                val uris = l as List<*>
                val context: Context = model.b
                // Every batch lives under cacheDir/shared-in.
                val sharedDir = File(context.cacheDir, "shared-in")
                // listFiles returns null when the folder does not exist yet, which skips the
                // cleanup.
                val files = sharedDir.listFiles()
                if (files != null) {
                    // Drops earlier batches that are more than a day old
                    val stale = ArrayList<File>()
                    for (file in files) {
                        // The cutoff is recomputed for each file; stale entries are collected
                        // first and deleted afterwards, folders together with their contents.
                        if (file.lastModified() < System.currentTimeMillis() - 86400000L) {
                            stale.add(file)
                        }
                    }
                    for (file in stale) {
                        file.deleteRecursively()
                    }
                }
                // Each batch folder is named after the current time in milliseconds.
                val batchDir = File(sharedDir, System.currentTimeMillis().toString())
                batchDir.mkdirs()
                val paths = ArrayList<String>()
                var index = 0
                // index counts from 0 and next from 1, and next names the file, so the third URI
                // becomes shared-3.png or shared-3.jpg; numbering follows input position, so a
                // failed URI leaves a gap.
                for (item in uris) {
                    val next = index + 1
                    if (index < 0) {
                        bb.b_2.V()
                        throw NullPointerException()
                    }
                    val uri = item as Uri
                    var path: Any? = try {
                        val type = context.contentResolver.getType(uri)
                        val formats = ImageFormats.KNOWN_PRODUCTS
                        // A null MIME type compares as not equal, so such URIs are saved as JPEG.
                        val png = type.equals("image/png", ignoreCase = true)
                        val bitmap = ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(context.contentResolver, uri),
                            DecodeHeaderListener()
                        )
                        val target = File(batchDir, "shared-" + next + "." + (if (png) "png" else "jpg"))
                        val stream = FileOutputStream(target)
                        try {
                            // Quality 88 affects only JPEG, because PNG output is lossless.
                            bitmap.compress(
                                if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                                88,
                                stream
                            )
                        } catch (e: Throwable) {
                            // The stream and the error go to y6.g_2.p before rethrowing, so the
                            // outer catch still receives the failure.
                            y6.g_2.p(stream, e)
                            throw e
                        }
                        stream.close()
                        bitmap.recycle()
                        // On success the try expression yields the copy's absolute path.
                        target.absolutePath
                    } catch (e: Throwable) {
                        ua.g_2.m(e)
                    }
                    // When the caught failure yields an a9.k_2, the path becomes null and that URI
                    // is left out, so one unreadable URI does not stop the rest.
                    if (path is a9.k_2) {
                        path = null
                    }
                    val saved = path as String?
                    if (saved != null) {
                        paths.add(saved)
                    }
                    index = next
                }
                // Paths follow input order and can be fewer than the URIs given.
                return paths
            }
            3 -> {
                ua.g_2.I(result)
                // A null stream from the resolver becomes an IllegalArgumentException.
                val stream = (k as NativeCanvasActivity).contentResolver.openInputStream(l as Uri)
                    ?: throw IllegalArgumentException("Required value was null.")
                val reader = BufferedReader(InputStreamReader(stream, y9.a_2.a), 8192)
                val text = try {
                    // The returned text is whatever b6.t_2.B yields for the reader; on failure the
                    // reader goes to y6.g_2.p and the error is rethrown.
                    b6.t_2.B(reader)
                } catch (e: Throwable) {
                    y6.g_2.p(reader, e)
                    throw e
                }
                reader.close()
                return text
            }
            4 -> {
                ua.g_2.I(result)
                val repository = k as CanvasRepository
                val value = (l as b1.i1_2).value as String
                val dir = repository.documentsDir
                // Validation and storage both use the trimmed name, so "  Sketch  " is saved as
                // "Sketch".
                val name = value.trim()
                // The name is rejected when it is blank or longer than 120
                // characters.
                if (name.isBlank() || name.length > 120) {
                    throw IllegalArgumentException("\u8bf7\u8f93\u5165 1\u2013120 \u5b57\u7684\u753b\u5e03\u540d\u79f0")
                }
                // The id is "local-" followed by the value of repository.ids.a(); createdAt comes
                // from the repository clock.
                val id = "local-" + repository.ids.a()
                val createdAt = (repository.clock.a() as Number).toLong()
                val scope = DocumentScope(id, createdAt, null)
                // The documents directory is created on demand, and failing to create it aborts
                // before any file is touched.
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw IllegalStateException("\u65e0\u6cd5\u521b\u5efa\u672c\u5730\u6587\u6863\u76ee\u5f55")
                }
                val fileName = r0.g_2.n(DocumentCodec.fileName("local", id), ".json")
                val file = File(dir, fileName)
                // Creation goes ahead only when neither the .new nor the .bak sibling exists and
                // createNewFile reports that it made the file; any other case falls through to the
                // final IllegalStateException.
                if (!File(r0.g_2.n(file.path, ".new")).exists()) {
                    if (!File(r0.g_2.n(file.path, ".bak")).exists() && file.createNewFile()) {
                        // Success returns the ProjectItem from inside the try, so failure only
                        // ever holds an error caught during write or verification.
                        val failure: Throwable = try {
                            val metadata = DocumentCodec.newDocument().metadata.put("name", name)
                            val snapshot = DocumentSnapshot(metadata, null, true, scope)
                            repository.store.write(file, snapshot)
                            val reader = InputStreamReader(FileInputStream(file), y9.a_2.a)
                            val text = try {
                                b6.t_2.B(reader)
                            } catch (e: Throwable) {
                                y6.g_2.p(reader, e)
                                throw e
                            }
                            reader.close()
                            // Reads the file back to confirm the new document was stored
                            val saved = DocumentCodec.parse(text)
                            // The scope must compare equal and the stored name must match the
                            // trimmed name.
                            if (saved.scope != scope || saved.metadata().optString("name") != name) {
                                throw IllegalStateException("LOCAL_DOCUMENT_CREATE_NOT_PERSISTED")
                            }
                            return ProjectItem(id, name, createdAt, null)
                        } catch (e: Throwable) {
                            e
                        }
                        // An empty file left by createNewFile is removed, so a retry with that id
                        // is not refused, while a non-empty partial file stays in place.
                        if (file.isFile && file.length() == 0L) {
                            file.delete()
                        }
                        // The id is put into the message and the original failure is kept as the
                        // cause.
                        throw ca.o_2("LOCAL_DOCUMENT_CREATE_FAILED:" + scope.id, failure)
                    }
                }
                throw IllegalStateException("\u672c\u5730\u753b\u5e03\u6807\u8bc6\u5df2\u5b58\u5728\uff0c\u8bf7\u91cd\u8bd5")
            }
            else -> {
                ua.g_2.I(result)
                val scope = k as w_2
                val holder = l as q0.i
                // The previous job is taken out of the slot and handed, together with the holder,
                // to the block that the new job runs.
                val previous = holder.b.getAndSet(null) as c1_2?
                val ref = holder.b
                val job = z_2.u(scope, null, androidx.lifecycle.i0_2(previous, holder, null, 14), 3)
                var started = false
                while (true) {
                    // The new job is stored only while the slot is empty; if another value is
                    // already present it returns false, and it retries only when a failed swap
                    // leaves the slot empty.
                    if (ref.compareAndSet(null, job)) {
                        started = true
                    } else if (ref.get() == null) {
                        continue
                    }
                    return started
                }
            }
        }
    }
}
