/*
 * Holds the suspended state of UpdateViewModel.checkAndDownload. On resume, q stores the result,
 * sets the sign bit of label and re-enters checkAndDownload with this object and a null first
 * argument.
 */
package app.canvas;

public final class ContinuationState extends g9.c_2 {
    public UpdateManifest manifest;
    public Object result;
    public int label;
    public final UpdateViewModel owner;

    public ContinuationState(UpdateViewModel owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAndDownload(null, this);
    }
}
