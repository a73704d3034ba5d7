// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package core;

public final class UnexpectedOrdinal extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedOrdinal() {
    }

    /** R8 gave the merged exception classes an int tag; it carries no meaning here. */
    public UnexpectedOrdinal(int kind) {
    }
}
