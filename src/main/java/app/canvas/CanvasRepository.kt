package app.canvas

import canvas.RecordStore
import java.io.File

/**
 * The local canvases' repository: where their documents live, how ids and times are taken, and
 * how a record is written (aa.a1_2 kind 4 creates a canvas through it; ScopeLauncher hands it to
 * the local list's loader).
 */
class CanvasRepository(
    @JvmField val documentsDir: File,
    @JvmField val ids: p9.a_2,
    @JvmField val clock: p9.a_2,
) {
    @JvmField val store = RecordStore
}
