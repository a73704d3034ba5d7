// Stand-in under its build-specific name for a job slot (b): the job running now, swapped for the next.
package q0;

public class i {
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
