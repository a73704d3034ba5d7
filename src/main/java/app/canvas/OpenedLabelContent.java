/*
 * Composable content selected by kind: 0 renders the owner's name as a single text element, and
 * any other value renders a line about when the owner was last opened; both return Unit.
 */
package app.canvas;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.HashCombiner;

public final class OpenedLabelContent implements p9.Function2 {
    public final int kind;

    public final CacheEntry2 owner;

    public OpenedLabelContent(CacheEntry2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg, Object argCount) {
        switch (this.kind) {
            case 0: {
                final b1.l0_2 composer = (b1.l0_2) arg;
                final int changed = ((Number) argCount).intValue();
                // The text call runs only when composer.S accepts the low bits of changed; for
                // example changed = 2 passes false as its second argument. Otherwise composer.V()
                // is called and no text is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.u6_2.b(this.owner.name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final b1.l0_2 composer = (b1.l0_2) arg;
                final int changed = ((Number) argCount).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    CacheEntry2 owner = this.owner;
                    // Shows when the entry was last opened, or that it was never opened.
                    y0.u6_2.b(owner.lastOpenedAt == null ? "尚未打开"
                            : HashCombiner.join("最近打开 · ",
                            DateFormat.getDateTimeInstance(3, 3).format(new Date(owner.lastOpenedAt.longValue()))), null, 0L,
                            s9.a_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
