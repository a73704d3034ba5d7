/*
 * Two ways of opening a file pick: camera capture or a chooser.
 */
package app.canvas;

public enum FileChooserMode {
    Camera,
    Chooser;
}
