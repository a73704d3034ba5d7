// Stand-in for what CoreTextField's tap modifier (tapPressTextFieldModifier) reads under a readable
// name: the tap handler (an Offset function) and the interaction source presses go to.
package app.tasks;

public final class PointerInputContext {
    public final p9.c_2 onTap;
    public final x.i interactionSource;
    public final boolean enabled;

    public PointerInputContext(p9.c_2 onTap, x.i interactionSource, boolean enabled) {
        this.onTap = onTap;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }
}
