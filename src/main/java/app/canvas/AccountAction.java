/*
 * Enum with the two account choices, OpenAccount and Back.
 */
package app.canvas;

public enum AccountAction {
    OpenAccount,
    Back
}
