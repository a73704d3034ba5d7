// Stand-in under its build-specific name for the job foundation's lazy-layout prefetch keeps per node:
// b() cancels it.
package a3;

public class f_2 {
    private final kotlinx.coroutines.Job job;

    public f_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** cancel */
    public void b() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
