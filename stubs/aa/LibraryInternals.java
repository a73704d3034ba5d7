// Helper of the kotlinx.coroutines stand-ins (no class of the build): reaches the library's own
// private field updaters and markers, which the decompiled library code here reads under short names.
package aa;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LibraryInternals {
    private LibraryInternals() {
    }

    public static Object staticField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines has no " + owner.getName() + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static AtomicReferenceFieldUpdater<Object, Object> updater(Class<?> owner, String name) {
        return (AtomicReferenceFieldUpdater<Object, Object>) staticField(owner, name);
    }

    @SuppressWarnings("unchecked")
    public static AtomicIntegerFieldUpdater<Object> intUpdater(Class<?> owner, String name) {
        return (AtomicIntegerFieldUpdater<Object>) staticField(owner, name);
    }

    /** Throws t as it is (a checked exception included), for code the library lets any throwable out of. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
