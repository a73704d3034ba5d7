// Stand-in for androidx.work.impl.model.WorkGenerationalId under its build-specific name (a = the
// work spec id, b = its generation).
package j6;

import androidx.work.impl.model.WorkGenerationalId;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    public WorkGenerationalId toReal() {
        return new WorkGenerationalId(this.a, this.b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a.equals(this.a) && ((j_2) other).b == this.b;
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + Integer.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.a + ", generation=" + this.b + ')';
    }
}
