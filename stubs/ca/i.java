// Stand-in under its build-specific name for the owner key type app.ui.ViewHelper.runAndWatch takes (a
// Compose snapshot-observer owner); no member of it is used.
package ca;

public class i {
}
