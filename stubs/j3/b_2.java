// Stand-in under its build-specific name for the surface spec a spatial renderer (s0.q_2) is made for
// (SpatialRendererLambda's default kind). Nothing in the code creates one or reads its members.
package j3;

public interface b_2 {
}
