/*
 * Wraps a KeyTarget so that equality and hashing follow it; two wrappers are equal exactly when
 * their targets are equal.
 */
package app.canvas.pen;

import keys.Keyed;
import kotlin.jvm.internal.Intrinsics;

/**
 * 基于 {@link KeyTarget} 重写 {@link Object#hashCode} 和 {@link Object#equals}。
 */
public final class KeyWrapper implements Keyed {
    public final KeyTarget target;

    public KeyWrapper(KeyTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeyWrapper && Intrinsics.areEqual(target, ((KeyWrapper) obj).target);
    }

    @Override
    public final int hashCode() {
        // Equal targets give equal hashes, which keeps the hash consistent with equals.
        return 31 * target.hashCode();
    }
}
