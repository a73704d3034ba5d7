// Stand-in for Play Core's internal Lazy under its build-specific name: the provider's value,
// fetched on the first b() and kept.
package h8;

public final class e_2 implements f_2 {
    private f_2 provider;
    private Object value;

    public e_2(f_2 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object b() {
        if (provider != null) {
            value = provider.b();
            provider = null;
        }
        return value;
    }
}
