package app.camera

import app.canvas.CameraCommand
import app.canvas.InteractionMode
import app.canvas.NativeCameraOwner
import app.canvas.NativeCameraSnapshot
import app.canvas.Sample

/**
 * One camera change for CanvasCommandLambda (kind 7): a button's command, or a navigation step of
 * mode from start to end, computed from snapshot for the surface and viewport of target. sequence
 * orders the requests; only the newest may still apply.
 */
class CameraRequest(
  @JvmField val sequence: Long,
  @JvmField val mode: InteractionMode?,
  @JvmField val command: CameraCommand?,
  @JvmField val snapshot: NativeCameraSnapshot,
  @JvmField val target: NativeCameraOwner,
  @JvmField val start: Sample?,
  @JvmField val end: Sample?,
)
