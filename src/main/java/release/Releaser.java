/*
 * A one-method contract with no arguments and no result.
 */
package release;

/** Lets go of what a closing session still holds (its renderer worker's surface and renderer). */
public interface Releaser {
    void release();
}
