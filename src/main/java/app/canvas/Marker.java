/*
 * Empty interface declaring no members; implementers gain nothing but the type itself.
 */
package app.canvas;

public interface Marker {
}
