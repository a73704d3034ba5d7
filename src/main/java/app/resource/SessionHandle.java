/*
 * Has a single method whose untyped result is left to each implementer.
 */
package app.resource;

/** A handle on one asset-pack session that can remove that session's files. */
public interface SessionHandle {
    Object deleteSession();
}
