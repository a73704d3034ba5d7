/*
 * Composable content lambda that picks one of three renderings by mode. Mode 0 emits its content
 * only while state.page equals expected. Mode 1, and any other mode value, draws a y0.e4_2 element
 * whose flag is whether state.tool equals expected. Each branch first asks the composer, through S
 * with the low bits of the changed flag, whether to run the body; when it may skip, it calls V
 * instead. Every path returns a9.q_2.a.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalContent implements p9.e_2 {
    public final int mode;
    public final String expected;
    public final EditorUiState state;

    /**
     * The two-argument constructor always selects mode 0, the page-match rendering.
     */
    public ConditionalContent(EditorUiState state, String expected) {
        this.mode = 0;
        this.expected = expected;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b1.l0_2 composer = (b1.l0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Intrinsics.areEqual tolerates null on either side, so a null page simply
                    // counts as no match.
                    if (Intrinsics.areEqual(this.expected, this.state.page)) {
                        // Each branch opens a group under its own key, 145792226 when shown and
                        // 196747326 when empty, so the composer can tell the two shapes apart.
                        composer.a0(145792226);
                        y0.i1_2.b(s9.a_2.t(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.a0(196747326);
                    }
                    // Closes whichever group the branch above opened.
                    composer.p(false);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 1:
                b1.l0_2 composer2 = (b1.l0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This calls tool.equals, so state.tool must be non-null here, while expected
                    // may be null.
                    y0.e4_2.a(this.state.tool.equals(this.expected), null, false, null, composer2, 48);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            default:
                b1.l0_2 composer3 = (b1.l0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    y0.e4_2.a(this.state.tool.equals(this.expected), null, false, null, composer3, 48);
                    break;
                } else {
                    composer3.V();
                    break;
                }
        }
        return a9.q_2.a;
    }

    /**
     * Any mode other than 0 or 1 reaches the default branch, which renders exactly as mode 1 does.
     */
    public ConditionalContent(EditorUiState state, String expected, int mode) {
        this.mode = mode;
        this.state = state;
        this.expected = expected;
    }
}
