// Stand-in for Play Core's internal Provider interface under its build-specific name (b = get).
// The app's ValueProvider (get) and Provider2 (get2) are the same interface under other names:
// each default hands on to the other, so a class overrides whichever one it names.
package h8;

public interface f_2 extends app.oblanex.ValueProvider {
    default Object b() {
        return get();
    }

    @Override
    default Object get() {
        return b();
    }
}
