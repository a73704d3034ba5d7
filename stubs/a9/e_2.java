// Stand-in for kotlin.NoWhenBranchMatchedException under its build-specific name.
package a9;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
    }

    /** R8 gave the merged exception classes an int tag; it carries no meaning here. */
    public e_2(int kind) {
    }
}
