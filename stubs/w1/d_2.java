// Stand-in for the focus modifier functions (FocusRequesterModifierKt, ...) under their build-specific name.
package w1;

public final class d_2 {
    private d_2() {
    }

    /** Modifier.focusRequester(requester) */
    public static r1.q_2 j(r1.q_2 modifier, u_2 requester) {
        return modifier.then(new u_2.FocusRequesterElement(requester));
    }
}
