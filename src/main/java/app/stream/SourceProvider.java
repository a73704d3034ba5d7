/*
 * Each getter returns one side, and the two sides are distinct types.
 */
package app.stream;

/** A pair of sources. */
public interface SourceProvider {
    LeftSource getFirstSource();

    RightSource getSecondSource();
}
