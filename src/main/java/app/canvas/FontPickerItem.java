/*
 * Renders one row of a lazy list from a list of (value, label) pairs, with the row index as the
 * second argument. The row reads selectedValue to find out whether its value is chosen. It builds
 * a click handler from the value and that state, and it lays out an indicator and the label text
 * in a horizontal row node. Lambdas for click and semantics are cached in composer slots and
 * rebuilt only when their inputs change.
 */
package app.canvas;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FontPickerItem implements p9.g_2 {
    public final ArrayList items;
    public final b1.i1_2 selectedValue;

    public FontPickerItem(ArrayList items, b1.i1_2 selectedValue) {
        this.items = items;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 itemScope = (b0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.l0_2 composer = (b1.l0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // When the caller has not already supplied change bits for the item scope or the index,
        // they are computed here. 4 or 32 means changed; 2 or 16 means unchanged.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.f(itemScope) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.S(i & 1, (i & 147) != 146)) {
            // intValue must be a valid index into items. The pair's first part is the stored value
            // and its second is the shown label.
            a9.i pair = (a9.i) this.items.get(intValue);
            composer.a0(-491443383);
            String value = (String) pair.f;
            String label = (String) pair.g;
            r1.q_2 sizeModifier = z.f1_2.f(z.f1_2.c(r1.n_2.b, 1.0f), 48, 0.0f, 2);
            b1.i1_2 mutableState = this.selectedValue;
            boolean selected = Intrinsics.areEqual((String) mutableState.getValue(), value);
            z2.i role = new z2.i(3);
            // The composer.f calls must run for both inputs even if the first reports a change, so
            // the non-short-circuit | is used. A cached handler is reused unless value or state
            // changed or the slot is still empty.
            boolean changed = composer.f(mutableState) | composer.f(value);
            Object onClick = composer.P();
            b1.g_2 empty = b1.n_2.a;
            if (changed || onClick == empty) {
                onClick = new Http2ReaderTask(value, mutableState, 2);
                composer.k0(onClick);
            }
            r1.q_2 modifier = f0.b_2.a(sizeModifier, selected, role, (p9.a_2) onClick);
            boolean labelChanged = composer.f(label);
            Object semantics = composer.P();
            // The semantics lambda depends only on label, so a label change or an empty slot
            // rebuilds it.
            if (labelChanged || semantics == empty) {
                semantics = new b1.d_2(4, label);
                composer.k0(semantics);
            }
            r1.q_2 semanticsModifier = z2.n_2.a(modifier, false, (p9.c_2) semantics);
            r1.h_2 vertical = r1.b_2.p;
            z.c1_2 measurePolicy = z.b1_2.a(z.h_2.a, vertical, composer, 48);
            int hash = Long.hashCode(composer.T);
            b1.x1_2 compositionLocals = composer.l();
            r1.q_2 materializedModifier = r1.a_2.c(composer, semanticsModifier);
            r2.h_2.e.getClass();
            r2.f_2 nodeFactory = r2.g_2.b;
            // Starts a node. While the composer is inserting (its S flag), it creates the node
            // from nodeFactory; otherwise it reuses the existing one. The next calls then set the
            // measure policy, locals, hash and modifier.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, measurePolicy, r2.g_2.f);
            b1.u_2.z(composer, compositionLocals, r2.g_2.e);
            b1.u_2.z(composer, Integer.valueOf(hash), r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, materializedModifier, r2.g_2.d);
            // The selection is read from state again here, not taken from selected, so the
            // indicator reflects the value at this point.
            y0.e4_2.a(Intrinsics.areEqual((String) mutableState.getValue(), value), null, false, null, composer, 48);
            y0.u6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // p(true) ends the row node. p(false) ends the group opened with key -491443383.
            composer.p(true);
            composer.p(false);
        } else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
