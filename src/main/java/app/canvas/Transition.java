/*
 * Immutable pair of an HtmlHostState and a ProofToken whose equals, hashCode and toString all use
 * both fields.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Transition {
    public final HtmlHostState state;

    public final ProofToken proof;

    public Transition(
            HtmlHostState state,
            ProofToken proof
    ) {
        this.state = state;
        this.proof = proof;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transition)) return false;
        Transition that = (Transition) other;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (!Intrinsics.areEqual(this.proof, that.proof)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here; for example hashes 1 and 2
        // give 31 * 1 + 2 = 33.
        int result = state.hashCode();
        result = 31 * result + proof.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Transition(state=" + state + ", proof=" + proof + ")";
    }
}
