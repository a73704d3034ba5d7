/*
 * Only kind 0x17 has a body: each call builds a new ja.s_2, passes it to
 * HostOverrideInterceptor.install and returns the result, so keeping one client is the caller's
 * job; other kinds throw.
 */
package factories;

/**
 * Merged initializer lambdas, one per kind. Kind 0x17 builds the shared HTTP client that
 * ViewCache.lazyInstance holds for the project prefetch.
 */
public final class InitFunction implements p9.a_2 {
    public final int kind;

    public InitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0x17:
                return app.canvas.HostOverrideInterceptor.install(new ja.s_2());
            default:
                throw new IllegalStateException("InitFunction kind " + this.kind);
        }
    }
}
