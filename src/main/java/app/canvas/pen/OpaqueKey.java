/*
 * An immutable key that is compared and hashed by its string value; toString shows that value.
 */
package app.canvas.pen;

import kotlin.jvm.internal.Intrinsics;


/** 按字符串值比较的不透明键。 */
public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance matches at once; otherwise only another OpaqueKey holding an equal
        // string matches.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey that = (OpaqueKey) obj;
        return Intrinsics.areEqual(key, that.key);
    }

    @Override
    public final int hashCode() {
        // Hashes the string, which stays consistent with equals.
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "OpaqueKey(key=" + key + ')';
    }
}
