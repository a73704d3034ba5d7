// Stand-in for an animation end-listener type of compose animation under its build-specific name.
package r;

public class h_2 {
}
