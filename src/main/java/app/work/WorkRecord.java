/*
 * Three untyped final fields set once by the constructor, so readers must cast each and cannot
 * reassign it.
 */
package app.work;

/** The camera step the renderer worker is running for a ViewportRecord: its token, camera and sample. */
public class WorkRecord {
    public final Object codec;
    public final Object camera;
    public final Object sample;

    public WorkRecord(Object codec, Object camera, Object sample) {
        this.codec = codec;
        this.camera = camera;
        this.sample = sample;
    }
}
