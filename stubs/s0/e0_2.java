// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo under its build-specific name.
package s0;

/**
 * Identity equality here, unlike Compose's data class.
 */
public final class e0_2 {
    public final h0.e0_2 handle;
    public final Object position;
    public final d0_2 anchor;
    public final boolean visible;

    public e0_2(h0.e0_2 handle, Object position, d0_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
