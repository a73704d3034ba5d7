/*
 * Empty marker interface; it declares no members, so implementing it adds no behaviour.
 */
package app.canvas;

public interface Tag {
}
