// Stand-in for a material3 composable of a restart lambda under its build-specific name
// (a(changed, composer)); it has nothing to show under the stand-in.
package y0;

public class j2_2 {
    public void a(int changed, b1.l0_2 composer) {
    }
}
