/*
 * Value holding an image source string with integer width and height, which becomes a JSON node of
 * type IMAGE inserted at a given point. toImageJson rejects non-finite coordinates, then builds
 * the size, a nine-number transform whose translation carries the position, and a nested image
 * object holding the source. Equality, hash and text form cover source, width and height.
 */
package app.canvas;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.HashCombiner;
import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NativePngInsertion {
    public final String source;
    public final int width;
    public final int height;

    /**
     * Arguments come in the order width, source, height, unlike the field order.
     */
    public NativePngInsertion(int width, String source, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public final JSONObject toImageJson(String id, String name, double x, double y) throws JSONException {
        // Math.abs(NaN) <= MAX_VALUE is false and infinities exceed MAX_VALUE, so a NaN or
        // infinite x or y throws before any JSON is built.
        if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("IMAGE_INSERT_POSITION_INVALID");
        }
        List size = CollectionsKt.listOf(new Integer[]{Integer.valueOf(this.width), Integer.valueOf(this.height)});
        // With x = 10 and y = 20 the array is [1, 0, 10.0, 0, 1, 20.0, 0, 0, 1]: ones on the
        // diagonal, with the translation at positions 2 and 5.
        List transform = CollectionsKt.listOf(new Object[]{(Number) 1, (Number) 0, Double.valueOf(x), (Number) 0, (Number) 1, Double.valueOf(y), (Number) 0, (Number) 0, (Number) 1});
        JSONObject json = new JSONObject().put("id", id).put("type", "IMAGE").put("name", name).put("size", new JSONArray(size)).put("transform", new JSONArray(transform)).put("image", HashUtils.jsonOf("type", "IMAGE").put("src", this.source));
        Intrinsics.checkNotNullExpressionValue(json, "put(...)");
        return json;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativePngInsertion)) {
            return false;
        }
        NativePngInsertion nativePngInsertion = (NativePngInsertion) other;
        if (!Intrinsics.areEqual(this.source, nativePngInsertion.source) || this.width != nativePngInsertion.width || this.height != nativePngInsertion.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.height) + HashUtils.combine(this.width, this.source.hashCode() * 31, 31);
    }

    public final String toString() {
        String src = this.source;
        int w = this.width;
        int h = this.height;
        StringBuilder sb = new StringBuilder("NativeRegisteredPNG(source=");
        sb.append(src);
        sb.append(", width=");
        sb.append(w);
        sb.append(", height=");
        return HashCombiner.appendClose(sb, h, ")");
    }
}
