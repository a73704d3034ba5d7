// Stand-in for a composable of compose animation's restart lambdas under its build-specific name
// (a(changed, composer)); it has nothing to show under the stand-in.
package r;

public class e0_2 {
    public void a(int changed, b1.l0_2 composer) {
    }
}
