/*
 * Returns its argument itself as the key for every kind, since f never reads kind; equal items
 * therefore share one key.
 */
package editor;

/**
 * Merged key function of the editor's lists. Kind 3 (PenInputLambda kind 22, the "move into" container
 * list) keys each row by its item, so a row keeps its state while the list changes around it. Nothing
 * creates another kind.
 */
public final class EditorLambdas implements p9.c_2 {
    public final int kind;

    public EditorLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object item) {
        return item;
    }
}
