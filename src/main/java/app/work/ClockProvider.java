/*
 * Holder for an a6.v_2 instance that rejects null when it is constructed.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;


public final class ClockProvider {

    public final a6.v_2 clock;

    public ClockProvider(a6.v_2 clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

}
