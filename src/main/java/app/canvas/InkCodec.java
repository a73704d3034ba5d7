/*
 * Static helpers for the canvas and its native renderer. Ink samples are packed into and out of
 * twelve long slots per record: two coordinates, eight optional values, a view generation and a
 * header. In the header, the high 32 bits are a mask of which optional slots hold data and the low
 * 32 bits are the brush code. The other helpers build JSON envelopes and bytes, close a native
 * continuation worker, read an image stream under a size cap with cancel checks, and match allowed
 * theme file names.
 */
package app.canvas;

import com.dalreto.canvas.SpatialInkRenderNative;

import p9.a_2;
import q9.r_2;
import y9.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class InkCodec {
    /**
     * Returns the four-value array [0.9, 0.9, 0.9, 1.0].
     */
    public static final JSONArray createEasingArray() {
        Double easing = 0.9;
        return new JSONArray(ArraysKt.asList(new Double[]{easing, easing, easing, 1.0}));
    }

    /**
     * The mask is read from slot 11's high half, and the brush is the first InkBrush whose code
     * equals the low half; no match throws NoSuchElementException. Example: mask 5 sets bits 0 and
     * 2, so pressure (slot 2) and time (slot 4) are read and the other six optional fields come
     * back null.
     */
    public static final NativeInkRawSample decodeRecord(long[] record, int baseIndex) {
        int header = (int) (record[baseIndex + 11] >>> 32);
        InkPhysical p = new InkPhysical(
                Double.longBitsToDouble(record[baseIndex]),
                Double.longBitsToDouble(record[baseIndex + 1]),
                record[baseIndex + 10]
        );
        for (InkBrush brush : InkBrush.entries) {
            if (brush.code == ((int) record[baseIndex + 11])) {
                return new NativeInkRawSample(
                        p,
                        brush,
                        readOptionalDouble(header, record, baseIndex, 2, 0),
                        readOptionalDouble(header, record, baseIndex, 3, 1),
                        (header & 4) == 0 ? null : record[baseIndex + 4],
                        readOptionalDouble(header, record, baseIndex, 5, 3),
                        readOptionalDouble(header, record, baseIndex, 6, 4),
                        readOptionalDouble(header, record, baseIndex, 7, 5),
                        readOptionalDouble(header, record, baseIndex, 8, 6),
                        readOptionalDouble(header, record, baseIndex, 9, 7)
                );
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Inverse of decodeRecord; counterContext.f gathers the presence mask as each present field is
     * written. Slots of absent fields keep whatever they held before, so only the mask says which
     * slots are valid.
     */
    public static final void encodeRecord(long[] record, int baseIndex, NativeInkRawSample sample) {
        record[baseIndex] = Double.doubleToRawLongBits(sample.physical.x);
        record[baseIndex + 1] = Double.doubleToRawLongBits(sample.physical.y);
        r_2 counterContext = new r_2();
        writeOptionalDouble(counterContext, record, baseIndex, 2, 0, sample.pressure);
        writeOptionalDouble(counterContext, record, baseIndex, 3, 1, sample.timestamp);
        // Time is a raw long, not double bits, so it sets bit 2 by hand instead of using
        // writeOptionalDouble.
        if (sample.time != null) {
            long time = sample.time.longValue();
            counterContext.f |= 4;
            record[baseIndex + 4] = time;
        }
        writeOptionalDouble(counterContext, record, baseIndex, 5, 3, sample.tilt);
        writeOptionalDouble(counterContext, record, baseIndex, 6, 4, sample.orientation);
        writeOptionalDouble(counterContext, record, baseIndex, 7, 5, sample.tiltX);
        writeOptionalDouble(counterContext, record, baseIndex, 8, 6, sample.tiltY);
        writeOptionalDouble(counterContext, record, baseIndex, 9, 7, sample.twist);
        record[baseIndex + 10] = sample.physical.viewGeneration;
        // Mask in the high 32 bits, brush code in the low 32, matching the two reads in
        // decodeRecord.
        record[baseIndex + 11] = (((long) counterContext.f) << 32) | ((long) sample.pointer.code);
    }

    public static final byte[] toUtf8Bytes(JSONObject envelope) {
        String jSONObject = envelope.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
        byte[] bytes = jSONObject.getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    /**
     * Sends a close op to the native worker and parses its JSON reply. Returns true on "ok", and
     * false when the error is INK_CONTINUATION_BUSY. Any other reply throws IllegalStateException
     * with its error text, or INK_CONTINUATION_CLOSE_FAILED when it has none.
     */
    public static boolean closeContinuation(long worker) throws JSONException {
        Charset charset = Charsets.a;
        byte[] bytes = "{\"op\":\"close\"}".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] response = SpatialInkRenderNative.continuationControl(worker, bytes);
        JSONObject env = new JSONObject(new String(response, charset));
        if (env.optBoolean("ok")) {
            return true;
        }
        if (Intrinsics.areEqual(env.optString("error"), "INK_CONTINUATION_BUSY")) {
            return false;
        }
        String optString = env.optString("error", "INK_CONTINUATION_CLOSE_FAILED");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        throw new IllegalStateException(optString.toString());
    }

    /**
     * Reads the whole stream into memory, capped at 33554432 bytes. invoker.a() returning false
     * cancels, and it is checked before and after each read and once more at the end. An empty
     * stream is rejected with IMAGE_INVALID_INLINE_PNG.
     */
    public static byte[] readEncodedImage(InputStream input, a_2 invoker) throws IOException {
        int bufferSize = Math.min(33554432, 16384);
        ByteArrayOutputStream output = new ByteArrayOutputStream(bufferSize);
        byte[] buffer = new byte[bufferSize];
        while (true) {
            if (!(Boolean) invoker.a()) {
                throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
            }
            // Each read asks for at most one byte past the remaining allowance, so going over is
            // detected without reading further. Example: with 33554430 bytes stored it asks for 3;
            // if 3 arrive, 33554433 > 33554432 and IMAGE_ENCODED_LIMIT is thrown.
            int count = input.read(buffer, 0, Math.min(bufferSize, 33554433 - output.size()));
            // A zero-byte read says nothing about end of stream, so a single-byte read decides: -1
            // ends the loop, anything else becomes a one-byte chunk.
            if (count == 0) {
                int singleByte = input.read();
                if (singleByte < 0) {
                    break;
                }
                buffer[0] = (byte) singleByte;
                count = 1;
            }
            if (!(Boolean) invoker.a()) {
                throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
            }
            // A negative count from the bulk read is end of stream.
            if (count < 0) {
                break;
            } else if (((long) output.size()) + ((long) count) > 33554432) {
                throw new IllegalArgumentException("IMAGE_ENCODED_LIMIT");
            } else {
                output.write(buffer, 0, count);
            }
        }
        if (!(Boolean) invoker.a()) {
            throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
        } else if (output.size() <= 0) {
            throw new IllegalArgumentException("IMAGE_INVALID_INLINE_PNG");
        } else {
            byte[] byteArray = output.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        }
    }

    /**
     * Returns null when the field's bit is clear in the mask; otherwise it reinterprets the slot's
     * bits as a double.
     */
    public static final Double readOptionalDouble(int header, long[] record, int baseIndex, int valueSlot, int bit) {
        if ((header & (1 << bit)) == 0) {
            return null;
        }
        return Double.longBitsToDouble(record[baseIndex + valueSlot]);
    }

    /**
     * Accepts exactly "theme.css" or 64 lowercase hex characters followed by ".woff2"; the pattern
     * is compiled again on every call.
     */
    public static boolean isFontFileName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        if (!str.equals("theme.css")) {
            Pattern PatternCompile = Pattern.compile("[0-9a-f]{64}\\.woff2");
            Intrinsics.checkNotNullExpressionValue(PatternCompile, "compile(...)");
            if (!PatternCompile.matcher(str).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null value leaves both the mask bit and the slot untouched.
     */
    public static final void writeOptionalDouble(r_2 header, long[] record, int baseIndex, int valueSlot, int bit, Double value) {
        if (value != null) {
            header.f |= 1 << bit;
            record[baseIndex + valueSlot] = Double.doubleToRawLongBits(value.doubleValue());
        }
    }
}
