// Stand-in for androidx.work.impl.model.WorkSpec under its build-specific name (a = the id): a
// real WorkSpec seen with this build's members.
package j6;

import androidx.work.impl.model.WorkSpec;

public final class o_2 {
    public final WorkSpec spec;
    public final String a;

    public o_2(WorkSpec spec) {
        this.spec = spec;
        this.a = spec.id;
    }

    @Override
    public String toString() {
        return this.spec.toString();
    }
}
