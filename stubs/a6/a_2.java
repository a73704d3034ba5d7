// Stand-in for androidx.work.Configuration under its build-specific name (c = the clock, j = the
// most work handed to schedulers with a limit at once): read off a real Configuration.
package a6;

import androidx.work.Configuration;

public final class a_2 {
    public final Configuration configuration;
    public final v_2 c;
    public final int j;

    public a_2(Configuration configuration) {
        this.configuration = configuration;
        this.c = v_2.of(configuration.getClock());
        this.j = configuration.getMaxSchedulerLimit();
    }
}
