/*
 * An activity-result callback that carries a kind and the object it belongs to. accept ignores the
 * result for every kind, so a returning result never changes any state.
 */
package activity;

/**
 * The activity-result callbacks the activities register, one class for all of them; kind says
 * which registration it is.
 */
public final class ResultCallback implements app.activity.ResultCallback {
    /**
     * accept reads neither kind nor owner.
     */
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        // Kind 5 is MainActivity's imagePicker, which launches the editor. The editor sets no
        // result, so coming back from it needs no handling; the list stays as it is.
    }
}
