// Stand-in for androidx.compose.material3.IconKt under its build-specific name: Icon emits an "Icon"
// node labelled with its contentDescription.
package y0;

public final class i1_2 {
    private i1_2() {
    }

    /** Icon(imageVector or painter, contentDescription, modifier, tint) with the defaults mask (4 modifier, 8 tint). */
    public static void b(Object icon, String contentDescription, r1.q_2 modifier, long tint, b1.l0_2 composer,
            int changed, int defaults) {
        r1.q_2 mod = (defaults & 4) != 0 || modifier == null ? r1.n_2.b : modifier;
        long color = (defaults & 8) != 0 ? ContentColor.current(composer) : tint;
        standin.widgets.Nodes.node(composer, "Icon", null, standin.widgets.Label.add(mod, contentDescription),
                new Object[] {"icon", icon, "tint", color}, null);
    }
}
