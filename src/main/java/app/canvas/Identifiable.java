/*
 * Contract for objects that expose an identifier through getId.
 */
package app.canvas;

public interface Identifiable {
    Object getId();
}
