// Stand-in for foundation's text-field selection composables under its build-specific name: the
// selection handles (f) and the selection toolbar (g). The stand-in shows no selection UI.
package h0;

public final class m0_2 {
    private m0_2() {
    }

    /** TextFieldSelectionHandles(manager, enabled) */
    public static void f(s0.u0 manager, boolean enabled, b1.l0_2 composer, int changed) {
    }

    /** SelectionToolbarAndHandles(manager) */
    public static void g(s0.u0 manager, b1.l0_2 composer, int changed) {
    }
}
