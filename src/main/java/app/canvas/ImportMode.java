/*
 * Three import modes as plain constants; no behaviour is attached to them here.
 */
package app.canvas;

public enum ImportMode {
    REPLACE,
    ADD,
    TOGGLE
}
