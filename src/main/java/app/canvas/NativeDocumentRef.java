/*
 * An immutable holder of three fields set once in the constructor; it overrides no equals, so ==
 * and equals both compare references.
 */
package app.canvas;

/**
 * The document a session has open: identity names this load (project and generation), so work
 * begun on one document is refused once another is open.
 */
public final class NativeDocumentRef {
    public final String identity;
    public final String project;
    public final long generation;

    public NativeDocumentRef(String identity, String project, long generation) {
        this.identity = identity;
        this.project = project;
        this.generation = generation;
    }
}
