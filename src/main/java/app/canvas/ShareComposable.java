/*
 * Composable callback that forwards its stored divider and icon switches, label, three callbacks
 * and renderer to StateReducer.render, together with the composer it receives.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareComposable implements p9.Function2 {
	public final boolean showDivider;
	public final boolean showIcon;
	public final String label;
	public final Function0 onClick;
	public final Function0 onLongClick;
	public final Function0 onDismiss;
	public final UpdateViewModel renderer;
	public final int flags;

	public ShareComposable(boolean showDivider, boolean showIcon, String label, Function0 onClick, Function0 onLongClick, Function0 onDismiss, UpdateViewModel renderer, int flags) {
		this.showDivider = showDivider;
		this.showIcon = showIcon;
		this.label = label;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onDismiss = onDismiss;
		this.renderer = renderer;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		b1.l0_2 composerStartRestartGroup = (b1.l0_2) obj;
		((Integer) obj2).intValue();
		// The lowest bit of flags is always set before the call to b1.u_2.B; for example, flags 0
		// becomes 1 and flags 6 becomes 7.
		int changedFlags = b1.u_2.B(this.flags | 1);
		StateReducer.render(
				this.showDivider, this.showIcon, this.label, this.onClick,
				this.onLongClick, this.onDismiss,
				this.renderer,
				composerStartRestartGroup, changedFlags);
		return Unit.INSTANCE;
	}
}
