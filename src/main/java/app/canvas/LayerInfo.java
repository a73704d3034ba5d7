/*
 * Immutable description of one layer: its id, parent id, display name, type, depth and a JSON
 * string. Equality covers all six fields, the hash is built from the same fields, and the text
 * form is NativeLayer(...).
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class LayerInfo {
    public final String id;
    public final String parent;
    public final String name;
    public final String type;
    public final int depth;
    public final String json;

    public LayerInfo(String id, String parent, String name, String type, int depth, String json) {
        // Only parent is checked up front, so a null parent fails here at construction while other
        // null fields pass.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.id = id;
        this.parent = parent;
        this.name = name;
        this.type = type;
        this.depth = depth;
        this.json = json;
    }

    /**
     * Returns the stored JSON string as given; nothing here parses it.
     */
    public final String getJson() {
        return this.json;
    }

    // The name the layer row shows, read as label by the row's semantics (MultiLambda kind 20).
    public final String getLabel() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerInfo)) {
            return false;
        }
        LayerInfo layer = (LayerInfo) other;
        // All six fields must match; strings are compared null-tolerantly and depth by value.
        if (!Intrinsics.areEqual(this.id, layer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, layer.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, layer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, layer.type)) {
            return false;
        }
        if (this.depth != layer.depth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, layer.json)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() here and json.hashCode() below are called directly, so both must be
        // non-null to hash. parent, name and type go through HashCombiner.combine.
        int hash = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, this.parent, 31), this.name, 31);
        hash = HashCombiner.combine(hash, this.type, 31);
        // depth joins through HashUtils.combineInt with the same multiplier 31 before json's hash
        // is added.
        int combined = HashUtils.combineInt(this.depth, hash, 31);
        return this.json.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashCombiner.startString("NativeLayer(id=", this.id, ", parent=", this.parent, ", name=").append(this.name).append(", type=").append(this.type).append(", depth=").append(this.depth).append(", json=").append(this.json).append(")").toString();
    }
}
