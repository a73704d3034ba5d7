/*
 * Two-argument function that calls CanvasPanelsKt.NavItem again with the captured host, tag,
 * enabled flag, content action and modifier, and with the composer it receives.
 */
package app.canvas;

import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.compose.Modifier;
import app.function.ActionSupplier;
import app.function.Function2;
import app.layout.LayoutHost;
import app.values.UnitValue;

public final class ComposableAdapter implements Function2 {
    public final LayoutHost host;
    public final String tag;
    public final boolean enabled;
    public final ActionSupplier content;
    public final Modifier state;
    public final int flags;

    public ComposableAdapter(LayoutHost host, String tag, boolean enabled, ActionSupplier content, Modifier state, int flags) {
        this.host = host;
        this.tag = tag;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags get bit 1 set and go through ComposeUtils.updateChangedFlags before
        // being handed to NavItem.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        CanvasPanelsKt.NavItem(this.host, this.tag, this.enabled, this.content, this.state, (Composer) composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
