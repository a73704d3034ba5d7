/*
 * Marker interface with no members, used only as a type.
 */
package app.canvas;

public interface ContentMarker {}
