package app.canvas;

/**
 * The ink publication into an embedded HTML presentation that is in flight: the ink contact it is
 * for, the HTML host epoch (generation) it was admitted in, and its admission.
 */
public final class PendingPublication {
    public final long contactId;
    public final long generation;
    public final Object admission;

    public PendingPublication(long contactId, long generation, Object admission) {
        this.contactId = contactId;
        this.generation = generation;
        this.admission = admission;
    }
}
