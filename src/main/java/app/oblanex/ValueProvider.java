/*
 * Supplies a value on demand; DoubleCheckProvider wraps one to cache its result.
 */
package app.oblanex;

public interface ValueProvider {
    Object get();
}
