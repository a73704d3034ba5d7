/*
 * Wraps a ValueProvider so that its value is created at most once and then shared by all callers;
 * of avoids wrapping a wrapper twice.
 */
package app.oblanex;

public final class DoubleCheckProvider implements Provider2 {
    /**
     * A private sentinel lets a null result be cached, because null differs from UNINITIALIZED.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile ValueProvider delegate;

    public DoubleCheckProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    /**
     * Wrapping an existing DoubleCheckProvider returns it unchanged.
     */
    public static DoubleCheckProvider of(ValueProvider delegate) {
        return delegate instanceof DoubleCheckProvider
                ? (DoubleCheckProvider) delegate
                : new DoubleCheckProvider(delegate);
    }

    // Double-checked locking; the delegate is released once the value is cached.
    @Override
    public final Object get() {
        // Reading the volatile field once into a local keeps the fast path to a single read.
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            Object created;
            synchronized (this) {
                Object current = this.instance;
                if (current != uninitialized) {
                    return current;
                }
                created = delegate.get();
                // The lock is reentrant, so delegate.get() may call get() on this provider and
                // store a value; the same object is accepted, and a different one throws.
                Object reentrant = this.instance;
                if (reentrant != uninitialized && reentrant != created) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                            + reentrant + " & " + created + ". This is likely due to a circular dependency.");
                }
                this.instance = created;
                delegate = null;
            }
            return created;
        }
        return result;
    }
}
