/*
 * Abstract base that adds no members to Closeable.
 */
package app.oblanex;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
