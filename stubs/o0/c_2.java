// Stand-in for foundation's text context menu scope under its build-specific name. The stand-in shows no
// context menu, so an item asked for here composes nothing.
package o0;

public class c_2 {
    /** An item of the menu with its action. */
    public void b(Object onClick, b1.l0_2 composer, int changed) {
    }
}
