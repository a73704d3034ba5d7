// Stand-in for androidx.collection.ScatterSet (the read-only base of o.g0_2) under its build-specific name.
package o;

public abstract class u_2 {
}
