/*
 * Immutable record of a JSON payload, a key, a revision, an optional gesture and a sequence
 * number. key must be non-null, while json and gesture may be null. Two stamps are equal only when
 * all five fields match. The hash folds the fields in declaration order with multiplier 31, using
 * 0 for a null json or gesture.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Stamp {
    public final String json;
    public final String key;
    public final long revision;
    public final Long gesture;
    public final long sequence;

    public Stamp(String json, String key, long revision, Long gesture, long sequence) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.json = json;
        this.key = key;
        this.revision = revision;
        this.gesture = gesture;
        this.sequence = sequence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stamp)) {
            return false;
        }
        Stamp stamp = (Stamp) obj;
        if (!Intrinsics.areEqual(this.json, stamp.json)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, stamp.key)) {
            return false;
        }
        if (this.revision != stamp.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gesture, stamp.gesture)) {
            return false;
        }
        // revision and sequence are compared as primitives; gesture goes through areEqual because
        // it is a boxed Long that may be null.
        return this.sequence == stamp.sequence;
    }

    public final int hashCode() {
        // json's hash, or 0, is scaled by 31 and combined with key and then revision. gesture and
        // sequence are folded in on the next line.
        int c = r0.g_2.c(this.revision, r0.g_2.b((this.json == null ? 0 : this.json.hashCode()) * 31, this.key, 31), 31);
        Long l = this.gesture;
        return Long.hashCode(this.sequence) + ((c + (l == null ? 0 : l.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = r0.g_2.i("Stamp(json=", this.json, ", key=", this.key, ", revision=");
        sb.append(this.revision);
        sb.append(", gesture=");
        sb.append(this.gesture);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(")");
        return sb.toString();
    }
}
