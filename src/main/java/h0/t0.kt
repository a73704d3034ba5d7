/*
 * Kind 6's body ignores both call arguments, writes raw to uri through ExportFiles and always
 * returns the unit value.
 */
package h0

import android.net.Uri
import editor.ExportFiles
import com.dalreto.canvas.NativeCanvasActivity
import kotlinx.coroutines.CancellationException

/**
 * Kind 6 writes the exported text to the document the user picked (launched on the IO dispatcher
 * by PenInputLambda case 20); a failure other than cancellation goes to the session's error report.
 */
class t0(
    private val activity: NativeCanvasActivity,
    private val uri: Uri,
    private val raw: String,
    private val completion: e9.c_2?,
    private val kind: Int,
) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        check(kind == 6) { "no job of kind $kind" }
        try {
            ExportFiles.writeToUri(activity.contentResolver, uri, raw)
        } catch (e: Exception) {
            // Cancellation is rethrown so the surrounding coroutine still ends as cancelled; any
            // other failure is reported and does not propagate.
            if (e is CancellationException) throw e
            activity.viewModel.handleError(e)
        }
        return a9.q_2.a
    }
}
