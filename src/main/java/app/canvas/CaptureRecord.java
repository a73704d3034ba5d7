/*
 * Holds one captured drawing input. The creation time, owner, source view and option buffer are
 * fixed when the record is built. The editor, stage, label, session id and receipt are public
 * mutable fields set later.
 */
package app.canvas;

public final class CaptureRecord {
    public final long createdAt;
    public final NativeInputOwner owner;
    public final InkContactView source;
    public final PublicationBuffer options;
    public DrawingInput editor;
    public CaptureStage captureState;
    public String label;
    public Long sessionId;
    public Receipt result;

    public CaptureRecord(long j, NativeInputOwner nativeInputOwner, InkContactView inkContactView, PublicationBuffer publicationBuffer, DrawingInput drawingInput) {
        this.createdAt = j;
        this.owner = nativeInputOwner;
        this.source = inkContactView;
        this.options = publicationBuffer;
        this.editor = drawingInput;
        // Every record starts at CAPTURED, and later stages are written straight into
        // captureState.
        this.captureState = CaptureStage.CAPTURED;
    }

    public final DrawingInput getEditor() {
        return this.editor;
    }
}
