// Stand-in for kotlinx.coroutines.JobSupport.Finishing (the state of a job that is completing or
// being cancelled) under its build-specific name: c() is the root cause of the cancellation.
package aa;

public final class j1_2 {
    private volatile Throwable rootCause;

    public j1_2(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable c() {
        return rootCause;
    }
}
