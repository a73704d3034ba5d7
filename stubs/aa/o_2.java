// Stand-in for kotlinx.coroutines.CompletedExceptionally (the final state of a job that failed or
// was cancelled) under its build-specific name: a is the exception.
package aa;

public class o_2 {
    public final Throwable a;

    public o_2(Throwable a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + a + ']';
    }
}
