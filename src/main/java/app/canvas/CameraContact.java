/*
 * Passes every argument straight to ViewportRecord and adds no state or behaviour. It differs from
 * its superclass only in type, which an instanceof check can tell apart.
 */
package app.canvas;

import app.viewport.ViewportRecord;

/** A camera request made by a camera button (EditorPanelsKt.dispatchCameraAction): a settled ViewportRecord. */
public final class CameraContact extends ViewportRecord {
    public CameraContact(InkCodec codec, NativeCameraOwner owner, NativeCameraSnapshot camera, Sample sample,
            Sample targetSample, Object anchor, CameraCommand command, boolean settled) {
        super(codec, owner, camera, sample, targetSample, anchor, command, settled);
    }
}
