// Stand-in for a Compose runtime cancellation handle under its build-specific name: a() releases what it
// holds, b(cause) reports a failure.
package l1;

public abstract class b_2 {
    public abstract void a();

    public abstract void b(Throwable e);
}
