/*
 * Two composable functions that draw an arrow. Each follows the composer's restart-group protocol:
 * open a group, compute change bits, skip the body when nothing changed, and register a callback
 * that can re-run it. drawArrow remembers a MultiLambda keyed on offsetProvider and passes a
 * NativeCanvasContent lambda to v7.a_2.c. drawTintedArrow sizes its modifier from the constants
 * here and fills it with the color from a composition value.
 */
package app.tasks;

import app.canvas.NativeCanvasContent;

import b1.d2_2;

public abstract class ArrowDefaults {
    public static final float arrowSize;
    public static final float arrowHeight;

    static {
        arrowSize = 25;
        // Derived from arrowSize: 25 * 2 / 2.4142137 ≈ 20.71.
        arrowHeight = arrowSize * 2.0F / 2.4142137F;
    }

    public static final void drawArrow(s0.n_2 offsetProvider, r1.q_2 modifier, long j, b1.l0_2 composer, int i) {
        composer.b0(1776202187);
        // Change bits: 4 or 2 for offsetProvider (changed or unchanged), 32 or 16 for modifier,
        // and 0x80 always set for the j slot, all OR-ed with the caller's i.
        int dirty = (composer.f(offsetProvider) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16) | 0x80;
        // The mask 0x93 keeps bit 0 and the three parameter bits. The value 146 (2|16|128) means
        // both parameters are unchanged and bit 0 is clear, and in that case the body is skipped.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            int dirtyAfterDefaults;
            // When bit 0 of i is set and the composer reports false from B, the default step is
            // skipped through V and the given j is kept. Otherwise j is replaced by the default
            // below.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
                // Default size when none was given
                j = 9205357640488583168L;
            }
            composer.q();
            // These are the bits for offsetProvider only; they are also forwarded to v7.a_2.c
            // together with 0x1b0.
            int providerBits = dirtyAfterDefaults & 0xe;
            // MultiLambda is rebuilt only when the offsetProvider bits equal 4, or when nothing has
            // been remembered yet.
            boolean providerChanged = providerBits == 4;
            Object rememberedValue = composer.P();
            if (providerChanged || rememberedValue == b1.n_2.a) {
                rememberedValue = new app.editor.actions.MultiLambda(14, offsetProvider);
                composer.k0(rememberedValue);
            }
            // The remembered MultiLambda is attached through z2.n_2.a with false as the second
            // argument.
            r1.q_2 semanticsModifier = z2.n_2.a(modifier, false, (p9.c_2) rememberedValue);
            v7.a_2.c(offsetProvider, r1.b_2.g, l1.l_2.d(-1653527038, new NativeCanvasContent(j, semanticsModifier), composer), composer, providerBits | 0x1b0);
        } else {
            composer.V();
        }
        // The restart callback captures j after any defaulting, so a re-run draws with the same
        // size value.
        d2_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchCallback(offsetProvider, modifier, j, i);
        }
    }

    /**
     * Bit 0 of i2 marks the modifier as omitted.
     */
    public static final void drawTintedArrow(r1.q_2 modifier, b1.l0_2 composer, int i, int i2) {
        composer.b0(694251107);
        int defaultModifier = i2 & 1;
        int i3;
        if (defaultModifier != 0) {
            // An omitted modifier is flagged as 6 so that it never looks changed; a supplied one
            // gets 4 or 2 from composer.f.
            i3 = i | 6;
        } else {
            i3 = (composer.f(modifier) ? 4 : 2) | i;
        }
        // The body runs unless the modifier bits equal 2 (unchanged) with bit 0 clear.
        if (composer.S(i3 & 1, (i3 & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = r1.n_2.b;
            }
            // The modifier is sized with arrowHeight and arrowSize in that argument order.
            r1.q_2 sized = z.f1_2.j(modifier, arrowHeight, ArrowDefaults.arrowSize);
            // The color is field a of the value the composer returns for s0.b1_2.a.
            long color = ((s0.a1_2) composer.j(s0.b1_2.a)).a;
            z.b_2.d(composer, v1.g_2.d(sized, new b1.b_2(color, 1)));
        } else {
            composer.V();
        }
        d2_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Re-runs go through IndexedAction kind 0, which calls this function again with the
            // same modifier and flags.
            endRestartGroup.d = new IndexedAction(modifier, i, i2, 0);
        }
    }
}
