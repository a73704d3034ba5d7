// Stand-in for material's ripple node (RippleNode) under its build-specific name: the interaction
// source it follows (t) and the interactions going on now, which a ripple or state layer would be
// drawn for (an end, x.e_2, removes the one it ends). The stand-in draws nothing.
package x0;

public class a_2 extends r1.p_2 {
    public final x.i t;
    public final java.util.List<Object> current = new java.util.ArrayList<>();

    public a_2(x.i interactionSource) {
        this.t = interactionSource;
    }

    /** An interaction from the source. */
    public void handleInteraction(Object interaction) {
        if (interaction instanceof x.e_2 end) {
            current.remove(end.a);
        } else {
            current.add(interaction);
        }
    }
}
