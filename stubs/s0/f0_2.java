// Stand-in for the holder of foundation's SelectionHandleInfoKey semantics key under its build-specific name.
package s0;

public final class f0_2 {
    private f0_2() {
    }

    /** SelectionHandleInfoKey */
    public static final z2.w_2 c = new z2.w_2("SelectionHandleInfo");
}
