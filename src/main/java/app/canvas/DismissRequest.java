/*
 * a() runs cancel only when busy is false, and it never reads kind. busy is fixed at construction,
 * so a request made while a save runs never cancels, even once the save has ended.
 */
package app.canvas;

/**
 * A sheet's dismiss request, picked by kind. Kind 0 (the text sheet of ProjectUtils.TextLayerEditor)
 * cancels the draft unless a save is running, so a swipe or a tap outside cannot drop a text being
 * saved.
 */
public final class DismissRequest implements p9.a_2 {
    public final int kind;
    public final p9.a_2 cancel;
    public final boolean busy;

    public DismissRequest(int kind, p9.a_2 cancel, boolean busy) {
        this.kind = kind;
        this.cancel = cancel;
        this.busy = busy;
    }

    @Override
    public final Object a() {
        if (!this.busy) {
            this.cancel.a();
        }
        return a9.q_2.a;
    }
}
