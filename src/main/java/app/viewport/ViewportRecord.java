/*
 * Adds no fields or behavior: the constructor passes all eight arguments, in the same order, to
 * viewport.ViewportRecord, so an instance acts as that base record.
 */
package app.viewport;

import app.canvas.CameraCommand;
import app.canvas.InkCodec;
import app.canvas.NativeCameraOwner;
import app.canvas.NativeCameraSnapshot;
import app.canvas.Sample;

/** The camera request record under the name PendingRequest uses (= viewport.ViewportRecord). */
public class ViewportRecord extends viewport.ViewportRecord {
    public ViewportRecord(InkCodec codec, NativeCameraOwner owner, NativeCameraSnapshot camera, Sample sample,
            Sample targetSample, Object anchor, CameraCommand command, boolean settled) {
        super(codec, owner, camera, sample, targetSample, anchor, command, settled);
    }
}
