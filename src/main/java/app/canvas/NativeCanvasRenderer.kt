/*
 * Composes the editor by delegation: the activity is fetched through the current composer, and
 * CanvasActivityLambda kind 2 is invoked in place with that same composer.
 */
package app.canvas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalreto.canvas.NativeCanvasActivity
import kotlinx.coroutines.Job

/**
 * The native canvas activity's content: the editor (CanvasActivityLambda's content branch), which
 * reads the session's state, the import flags and the canvas view from the activity it runs in.
 */
@Composable
fun NativeCanvasRenderer(
  session: DocumentSession,
  importing: MutableState<Boolean>,
  importError: MutableState<String?>,
  importJob: Job?,
  canvasView: NativeCanvasView?,
) {
  val composer = b1.l0_2.current()
  // Fails with ClassCastException when composed under any host other than a NativeCanvasActivity.
  val activity = composer.j(s2.i0_2.b) as NativeCanvasActivity
  CanvasActivityLambda(activity, 2).invoke(composer, 1)
}
