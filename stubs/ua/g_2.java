// Stand-in for an R8 static-helper class under its build-specific name. Here: kotlin's Result helpers,
// I (throwOnFailure) and m (createFailure). Its other members (icons, a composable, slot-table and
// density helpers) are their owners' to add.
package ua;

public final class g_2 {
    private g_2() {
    }

    /** Density(context): the display density and font scale of the context's resources. */
    public static o3.DensityImpl b(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new o3.DensityImpl(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** throwOnFailure(): throws the exception of a failed outcome; a value passes. */
    public static void I(Object outcome) {
        a9.k_2.throwOnFailure(outcome);
    }

    /** createFailure(exception): the failed outcome holding it. */
    public static Object m(Throwable exception) {
        return errors.ErrorMapper.createFailure(exception);
    }

    /** Material icons held here: Icons.Outlined.Circle (v), Icons.Filled.ThreeDRotation (z); cached built icon c_3. */
    public static e2.f_2 c_3;

    public static e2.f_2 v() {
        return standin.widgets.Icons.named("Outlined.Circle");
    }

    /** Icons.Filled.ArrowDropDown */
    public static e2.f_2 u() {
        return standin.widgets.Icons.named("Filled.ArrowDropDown");
    }

    public static e2.f_2 z() {
        return standin.widgets.Icons.named("Filled.ThreeDRotation");
    }

    /** A text selection handle (SelectionHandle): drawn, not shown in the tree, so nothing is emitted. */
    public static void e(boolean visible, n3.j_2 handle, s0.u0 manager, b1.l0_2 composer, int changed) {
    }

    /**
     * The composition trace frames (q1.b_2) of a group of the slot writer: the stand-in runtime keeps
     * no source information, so a group has none.
     */
    public static java.util.List i(e1.k_2 writer, Object context, int group, Object parent) {
        return new java.util.ArrayList();
    }
}
