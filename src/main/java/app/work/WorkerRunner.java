/*
 * Fixed at construction: future is made once from wrapper.getFuture() through k8.a_2.of, so every
 * listener of this run is attached to the same object.
 */
package app.work;

import androidx.work.impl.WorkerWrapper;

/**
 * One run of one work spec: the library's WorkerWrapper does the run, spec is the spec it was
 * built from and future completes with whether the work needs another run.
 */
public final class WorkerRunner {

    public final WorkerWrapper wrapper;

    public final j6.o_2 spec;

    public final k8.a_2 future;

    public WorkerRunner(WorkerWrapper wrapper, j6.o_2 spec) {
        this.wrapper = wrapper;
        this.spec = spec;
        this.future = k8.a_2.of(wrapper.getFuture());
    }

}
