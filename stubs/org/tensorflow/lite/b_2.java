// Stand-in for org.tensorflow.lite.Interpreter under its build-specific name. TFLite's native runtime
// can't run here, so this interpreter reads a model format of its own and evaluates it in Java: one dense
// layer over all inputs, then softmax. The file (little-endian):
//   "JEVL", int32 version (1), int32 input count,
//   per input:  uint16 name length, UTF-8 name, int32 rank, rank x int32 dimensions,
//   the output: uint16 name length, UTF-8 name, int32 rank, rank x int32 dimensions,
//   float32 weights [output elements][all input elements, inputs in order], float32 biases [output elements].
// Inputs are float32 tensors; make_jev_shape_model.py beside this file writes res/raw/jev_shape_v3.bin.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class b_2 implements AutoCloseable {
    private final Tensor[] inputs;
    private final Tensor output;
    private final float[][] weights;
    private final float[] biases;
    private boolean closed;

    // IllegalArgumentException when the buffer does not hold a model of this format.
    public b_2(ByteBuffer model, a_2 options) {
        // The options argument is never read here, so a thread count set in it has no effect,
        // unlike the real interpreter.
        ByteBuffer in = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        in.rewind();
        byte[] magic = new byte[4];
        in.get(magic);
        if (!"JEVL".equals(new String(magic, StandardCharsets.US_ASCII)) || in.getInt() != 1) {
            throw new IllegalArgumentException("Not a valid model file");
        }
        int inputCount = in.getInt();
        inputs = new Tensor[inputCount];
        int width = 0;
        for (int i = 0; i < inputCount; i++) {
            inputs[i] = readTensor(in);
            width += inputs[i].a();
        }
        output = readTensor(in);
        weights = new float[output.a()][width];
        for (float[] row : weights) {
            in.asFloatBuffer().get(row);
            in.position(in.position() + width * 4);
        }
        biases = new float[output.a()];
        in.asFloatBuffer().get(biases);
    }

    private static Tensor readTensor(ByteBuffer in) {
        byte[] name = new byte[in.getShort() & 0xffff];
        in.get(name);
        int[] shape = new int[in.getInt()];
        for (int i = 0; i < shape.length; i++) {
            shape[i] = in.getInt();
        }
        return new Tensor(new String(name, StandardCharsets.UTF_8), shape);
    }

    // getInputTensorCount()
    public int e() {
        return inputs.length;
    }

    // getInputTensor(index)
    public Tensor c(int index) {
        return inputs[index];
    }

    // getOutputTensor(0)
    public Tensor f() {
        return output;
    }

    // runForMultipleInputsOutputs(inputs, outputs): each input a float32 ByteBuffer (read from position
    // 0) at its tensor's index; output 0 a float[1][n] that receives the scores.
    public void g(Object[] inputValues, Map<Integer, Object> outputs) {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        if (inputValues.length != inputs.length) {
            throw new IllegalArgumentException("Wrong number of inputs: expected " + inputs.length + ", got " + inputValues.length);
        }
        float[] features = new float[weights.length == 0 ? 0 : weights[0].length];
        int offset = 0;
        for (int i = 0; i < inputs.length; i++) {
            // Only ByteBuffer inputs work here; anything else fails with ClassCastException, where
            // the real interpreter also takes arrays.
            ByteBuffer buffer = (ByteBuffer) inputValues[i];
            int count = inputs[i].a();
            if (buffer.capacity() != count * 4) {
                throw new IllegalArgumentException("Cannot copy to a TensorFlowLite tensor (" + inputs[i].name() + ") with "
                        + count * 4 + " bytes from a Java Buffer with " + buffer.capacity() + " bytes.");
            }
            FloatBuffer values = buffer.duplicate().order(buffer.order()).rewind().asFloatBuffer();
            values.get(features, offset, count);
            offset += count;
        }
        float[] scores = new float[weights.length];
        float max = Float.NEGATIVE_INFINITY;
        for (int k = 0; k < scores.length; k++) {
            double sum = biases[k];
            float[] row = weights[k];
            for (int j = 0; j < row.length; j++) {
                sum += row[j] * features[j];
            }
            scores[k] = (float) sum;
            max = Math.max(max, scores[k]);
        }
        double total = 0;
        for (int k = 0; k < scores.length; k++) {
            scores[k] = (float) Math.exp(scores[k] - max);
            total += scores[k];
        }
        for (int k = 0; k < scores.length; k++) {
            scores[k] = (float) (scores[k] / total);
        }
        // Only map entry 0 is filled, and only if it is a float[][]. The real interpreter fills
        // every output it is given.
        float[][] target = (float[][]) outputs.get(0);
        System.arraycopy(scores, 0, target[0], 0, scores.length);
    }

    @Override
    public void close() {
        closed = true;
    }
}
