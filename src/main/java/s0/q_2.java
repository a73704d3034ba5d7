/*
 * Holds the four values a q_2 renderer is built with, the scope, context, parser and surface spec,
 * as public final fields set once by the constructor.
 */
package s0;

/**
 * A spatial renderer made by SpatialRendererLambda case 2: the session scope it runs in, the context,
 * the parser and the surface spec it was made for.
 */
public final class q_2 {
    public final e9.h_2 scope;
    public final android.content.Context context;
    public final s_2 parser;
    public final j3.b_2 surfaceSpec;

    public q_2(e9.h_2 scope, android.content.Context context, s_2 parser, j3.b_2 surfaceSpec) {
        this.scope = scope;
        this.context = context;
        this.parser = parser;
        this.surfaceSpec = surfaceSpec;
    }
}
