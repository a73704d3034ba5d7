/*
 * Holds callbacks bound to one DocumentSession, and caseId chooses which session operation runs on
 * the single argument. The cases update uiState through compare-and-set loops, close or rebind
 * renderers by id, read an asset file or reload the session. Every case returns Unit except the
 * asset read, which returns the file's bytes.
 */
package app.canvas

import android.app.Application
import com.dalreto.canvas.SpatialNative

class RendererStateLambda(
    val viewModel: DocumentSession,
    val caseId: Int
) : p9.Function1 {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val zoom = (arg as Float).toDouble()
                val state = viewModel.uiState
                // This compare-and-set loop retries when another writer changes uiState in
                // between, so no update is lost. The pen size is clamped to 0.5..96.0, so 120f is stored
                // as 96.0.
                while (true) {
                    val currentValue = state.value as EditorUiState
                    val nextValue = currentValue.copy(
                        penSize = zoom.coerceIn(0.5, 96.0)
                    )
                    if (state.compareAndSet(currentValue, nextValue)) {
                        break
                    }
                }
                return Unit
            }

            1 -> {
                val rendererId = arg as Long
                val session = viewModel
                val activeId = session.activeRendererId
                val nativeRenderer = session.nativeRenderer
                // The session's active id, cache scope and registered keys are reset and the
                // surface is invalidated only when the closed id is the active one. Closing any
                // other id leaves them as they are.
                if (activeId == rendererId) {
                    session.activeRendererId = 0L
                    val queue = session.resourceCache
                    queue.scope = null
                    queue.registeredKeys.clear()
                    CanvasSurfaceSession.invalidate(session, 2)
                }
                // isInitialized lets the retire step run only when the lazy renderer already
                // exists, so a close never creates it. rendererClose below runs in either case.
                if (nativeRenderer.isInitialized()) {
                    (nativeRenderer.value as NativeRenderer).retireRenderer(rendererId, session.currentScope)
                }
                SpatialNative.rendererClose(rendererId)
                return Unit
            }

            2 -> {
                val path = arg as String
                val context = viewModel.getApplication<Application>()
                // use closes the asset stream even when reading throws, and the whole file comes
                // back as a byte array.
                return context.assets.open(path).use { stream -> stream.readBytes() }
            }

            3 -> {
                val id = arg as Long
                viewModel.bindRenderer(id, null)
                return Unit
            }

            4 -> {
                val id = arg as Long
                val session = viewModel
                // inkView is cleared before the renderer is rebound. frameVersion then goes up by
                // one, for example from 7 to 8, through the same retrying compare-and-set as the
                // pen size.
                session.inkView = null
                session.bindRenderer(id, null)
                val state = session.uiState
                var current: EditorUiState
                var next: EditorUiState
                do {
                    current = state.value as EditorUiState
                    next = current.copy(
                        frameVersion = current.frameVersion + 1L
                    )
                } while (!state.compareAndSet(current, next))
                return Unit
            }

            5 -> {
                arg as StrokeSession
                viewModel.reload()
                return Unit
            }

            6 -> {
                val id = arg as Long
                val session = viewModel
                // When activeSurfaceId is 0 the id is ignored and nothing is bound.
                if (session.activeSurfaceId != 0L) {
                    session.bindRenderer(id, null)
                }
                return Unit
            }

            else -> {
                // Any other caseId treats arg as a Throwable and only clears the cloud-sync flag (matchesInkSession).
                arg as Throwable?
                viewModel.matchesInkSession.set(false)
                return Unit
            }
        }
    }
}
