// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package app.core;

public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
    }

    /** R8 gave the merged exception classes an int tag; it carries no meaning here. */
    public NoBranchMatchedException(int kind) {
    }
}
