package s0;

/** The parser a spatial renderer reads its surface description with (SpatialRendererLambda, case 2). */
public class s_2 {
}
