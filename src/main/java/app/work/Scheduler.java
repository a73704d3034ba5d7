package app.work;

public interface Scheduler {

    /**
     * When true, this scheduler receives the limited list of eligible work;
     * otherwise it receives all eligible work.
     */
    boolean canSchedule();

    void schedule(j6.o_2... workSpecs);

    /**
     * Cancels by work spec id; called on every scheduler after each run.
     */
    void cancel(String workSpecId);

}
