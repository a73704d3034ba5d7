/*
 * Loads a TensorFlow Lite model and its JSON manifest from raw resources, then prepares input and
 * output buffers for it. The manifest supplies class labels, a format string and the shapes of the
 * raster and points inputs. The constructor multiplies each shape out to an element count. It
 * checks those counts, and the class count, against the interpreter's tensors before allocating
 * any buffer. inputIndex and readShape are helpers the constructor calls, and close releases the
 * interpreter.
 */
package app.canvas;

import android.content.Context;
import android.os.SystemClock;

import com.dalreto.canvas.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShapeClassifier implements AutoCloseable {
    public final ArrayList classes;
    public final String format;
    public final ArrayList rasterShape;
    public final ArrayList pointsShape;
    public final int rasterSize;
    public final int pointsSize;
    public final org.tensorflow.lite.b_2 interpreter;
    public final int rasterIndex;
    public final int pointsIndex;
    public final ByteBuffer rasterBuffer;
    public final ByteBuffer pointsBuffer;
    public final float[][] output;

    public ShapeClassifier(Context context) throws IOException, JSONException {
        SystemClock.elapsedRealtimeNanos();
        InputStream manifestStream = context.getResources().openRawResource(R.raw.jev_shape_v3_manifest);
        Intrinsics.checkNotNullExpressionValue(manifestStream, "openRawResource(...)");
        InputStreamReader inputStreamReader = new InputStreamReader(manifestStream, y9.a_2.a);
        JSONObject manifest;
        try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192)) {
            // The whole manifest text is parsed into one JSONObject; try-with-resources closes the
            // reader even if parsing fails.
            manifest = new JSONObject(b6.t_2.B(bufferedReader));
        }
        JSONArray classArray = manifest.getJSONArray("classes");
        ArrayList classList = new ArrayList(classArray.length());
        int length = classArray.length();
        for (int i = 0; i < length; i++) {
            classList.add(classArray.getString(i));
        }
        this.classes = classList;
        String string = manifest.getString("format");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.format = string;
        JSONObject inputs = manifest.getJSONObject("inputs");
        this.rasterShape = readShape(inputs, "raster");
        ArrayList points = readShape(inputs, "points");
        this.pointsShape = points;
        Iterator it = this.rasterShape.iterator();
        // The element count is the product of the shape's dimensions: [1, 64, 64, 1] gives 4096,
        // and an empty shape gives 1.
        int rasterElements = 1;
        while (it.hasNext()) {
            rasterElements *= ((Number) it.next()).intValue();
        }
        this.rasterSize = rasterElements;
        Iterator it2 = points.iterator();
        int pointsElements = 1;
        while (it2.hasNext()) {
            pointsElements *= ((Number) it2.next()).intValue();
        }
        this.pointsSize = pointsElements;
        byte[] modelBytes;
        try (InputStream modelStream = context.getResources().openRawResource(R.raw.jev_shape_v3)) {
            Intrinsics.checkNotNull(modelStream);
            modelBytes = v7.a_2.A(modelStream);
        }
        // The model goes into a direct buffer in native byte order, and rewind resets the position
        // to 0 after the put.
        ByteBuffer modelBuffer = ByteBuffer.allocateDirect(modelBytes.length).order(ByteOrder.nativeOrder());
        modelBuffer.put(modelBytes);
        modelBuffer.rewind();
        org.tensorflow.lite.a_2 options = new org.tensorflow.lite.a_2();
        options.f = -1;
        options.f = 1;
        this.interpreter = new org.tensorflow.lite.b_2(modelBuffer, options);
        // Indices are resolved by matching tensor names, so the order in which the manifest lists
        // its inputs does not matter.
        this.rasterIndex = inputIndex(this, "raster");
        this.pointsIndex = inputIndex(this, "points");
        // Compares the input tensor's a() with the manifest's element count. A mismatch throws
        // IllegalStateException before any buffer is allocated.
        if (this.interpreter.c(this.rasterIndex).a() != this.rasterSize) {
            throw new IllegalStateException("raster input does not match the manifest");
        }
        if (this.interpreter.c(this.pointsIndex).a() != this.pointsSize) {
            throw new IllegalStateException("points input does not match the manifest");
        }
        // The output tensor's a() must equal the number of class labels, which is also the width
        // of output.
        if (this.interpreter.f().a() != this.classes.size()) {
            throw new IllegalStateException("output does not match the classes");
        }
        // Four bytes per element, so the 4096-element raster above takes 16384 bytes; native order
        // matches the model buffer.
        ByteBuffer rasterInput = ByteBuffer.allocateDirect(this.rasterSize * 4).order(ByteOrder.nativeOrder());
        Intrinsics.checkNotNullExpressionValue(rasterInput, "order(...)");
        this.rasterBuffer = rasterInput;
        ByteBuffer pointsInput = ByteBuffer.allocateDirect(this.pointsSize * 4).order(ByteOrder.nativeOrder());
        Intrinsics.checkNotNullExpressionValue(pointsInput, "order(...)");
        this.pointsBuffer = pointsInput;
        // A single row holding one float per class label.
        this.output = new float[][]{new float[this.classes.size()]};
        SystemClock.elapsedRealtimeNanos();
    }

    // Index of the first input tensor whose name matches the given one.
    public static final int inputIndex(ShapeClassifier classifier, String name) {
        org.tensorflow.lite.b_2 interpreter = classifier.interpreter;
        Iterator iterator = v9.f_2.k(0, interpreter.e()).iterator();
        int index;
        String tensorName;
        do {
            v9.d_2 rangeIterator = (v9.d_2) iterator;
            // Running out of indices throws NoSuchElementException, so an input name no tensor
            // contains makes the constructor fail.
            if (!rangeIterator.h) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            index = rangeIterator.nextInt();
            tensorName = interpreter.c(index).name();
            Intrinsics.checkNotNullExpressionValue(tensorName, "name(...)");
        } while (!StringsKt.contains(tensorName, name, false));
        return index;
    }

    public static final ArrayList readShape(JSONObject jSONObject, String str) throws JSONException {
        // Expects inputs.<str>.shape to be an array of ints; a missing key or a non-int entry
        // throws JSONException.
        JSONArray jSONArray = jSONObject.getJSONObject(str).getJSONArray("shape");
        ArrayList arrayList = new ArrayList(jSONArray.length());
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            arrayList.add(Integer.valueOf(jSONArray.getInt(i)));
        }
        return arrayList;
    }

    @Override
    public final synchronized void close() {
        this.interpreter.close();
    }
}
