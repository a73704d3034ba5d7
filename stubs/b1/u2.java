// Stand-in for the Compose runtime's snapshot-flow manager under its build-specific name: it watches the
// states a producer reads and resumes the waiting continuation when one of them changes.
// l(owner) gives the read observer, c(owner) starts a round, d() ends it, f() disposes of it.
package b1;

public abstract class u2 {
    /** The lock its fields change under. */
    public final Object a_3 = new Object();

    /** The read observer for owner's round. */
    public abstract kotlin.jvm.functions.Function1 l(Object owner);

    /** Starts a round for owner. */
    public abstract void c(Object owner);

    /** Ends the round. */
    public abstract void d();

    /** Disposes of the manager. */
    public abstract void f();
}
