/*
 * Adds no state or behaviour; it passes codec, camera and sample unchanged to the WorkRecord
 * constructor.
 */
package work;

import app.work.WorkRecord;

/** The camera step the renderer worker runs (ActionLambda 9 completes it); = app.work.WorkRecord. */
public final class WorkRequest extends WorkRecord {
    public WorkRequest(Object codec, Object camera, Object sample) {
        super(codec, camera, sample);
    }
}
