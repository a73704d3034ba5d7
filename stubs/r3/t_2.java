// Stand-in for a focus-tracking Modifier.Node of compose ui's view interop under its build-specific
// name: while focused it keeps the item it sits in pinned (w holds the pin handle; HostChangeHandler
// kind 1 takes and releases it on focus changes).
package r3;

public class t_2 extends r1.p_2 {
    public d0.i0_2 w;
}
