/*
 * Holds an a3.c_2 reference that a() clears. b() rethrows the throwable it receives unchanged,
 * checked ones included, without declaring them.
 */
package b1;

public final class l1_2 extends l1.b_2 {

    public a3.c_2 a;

    @Override
    public final void a() {
        this.a = null;
    }

    @Override
    public final void b(Throwable e) {
        try {
            throw e;
        } catch (Throwable caught) {
            throw rethrow(caught);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
