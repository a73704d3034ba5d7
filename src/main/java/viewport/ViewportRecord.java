/*
 * Carries one camera request's state as plain public fields. The codec and owner are final and
 * fixed at construction. The camera, samples, anchor, command and settled flag stay writable, so
 * the request can be advanced in place.
 */
package viewport;

import app.canvas.CameraCommand;
import app.canvas.InkCodec;
import app.canvas.NativeCameraOwner;
import app.canvas.NativeCameraSnapshot;
import app.canvas.Sample;

/**
 * The camera request a camera gesture or button keeps in the session's PendingRequest while the
 * renderer works on it: its token (codec), the document state it was made for (owner), the camera
 * it started from, the navigation sample last applied and the one it moves to, its command
 * (buttons) and whether it settled (the gesture ended).
 */
public class ViewportRecord {
    public final Object codec;
    public final Object owner;
    public Object camera;
    public Object sample;
    public Object targetSample;
    public Object anchor;
    public Object command;
    public boolean settled;

    /**
     * Parameters arrive typed, but every field is stored as Object, so whoever reads them has to
     * cast back.
     */
    public ViewportRecord(InkCodec codec, NativeCameraOwner owner, NativeCameraSnapshot camera, Sample sample,
            Sample targetSample, Object anchor, CameraCommand command, boolean settled) {
        this.codec = codec;
        this.owner = owner;
        this.camera = camera;
        this.sample = sample;
        this.targetSample = targetSample;
        this.anchor = anchor;
        this.command = command;
        this.settled = settled;
    }
}
