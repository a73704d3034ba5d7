/*
 * Two-argument composable callback whose branch is chosen by variant. Variant 0 draws a text label
 * picked by loading. Any other variant passes loading as the first argument to y0.e4_2.a. Both
 * branches return Unit.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 预览用的组合 lambda，按 variant 分派两种内容。 */
public final class ImagePreviewContent implements p9.Function2 {
	public final int variant;
	public final boolean loading;

	public ImagePreviewContent(int variant, boolean loading) {
		this.variant = variant;
		this.loading = loading;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				b1.l0_2 composerStartRestartGroup = (b1.l0_2) obj;
				int intValue = (Integer) obj2;
				// Content runs only when S accepts bits of the second argument. For 3, (3 & 3) !=
				// 2 is true and bit 1 is set; for 2, the test is false and bit 0 is clear. When S
				// returns false, V is called instead.
				if (composerStartRestartGroup.S(intValue & 1, (intValue & 3) != 2)) {
					// loading chooses between the in-progress text and the fixed PNG label.
					y0.u6_2.b(this.loading ? "正在读取图片…" :
							"PNG 图片", null, 0L, s9.a_2.A(14),
							null, 0L, 0L, 0, false, 0, 0,
							null, composerStartRestartGroup, 24576, 0, 262126);
				} else {
					composerStartRestartGroup.V();
				}
				return Unit.INSTANCE;
			default:
				b1.l0_2 composerStartRestartGroup2 = (b1.l0_2) obj;
				int intValue2 = (Integer) obj2;
				if (composerStartRestartGroup2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
					// This uses the same gating as variant 0, with 48 as the last int argument.
					y0.e4_2.a(loading, null, false, null, composerStartRestartGroup2, 48);
				} else {
					composerStartRestartGroup2.V();
				}
				return Unit.INSTANCE;
		}
	}
}
