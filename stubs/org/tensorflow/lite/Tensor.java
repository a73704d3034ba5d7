// Stand-in for org.tensorflow.lite.Tensor as the code reaches it from the interpreter: a named float32
// tensor of a fixed shape; a() is numElements().
package org.tensorflow.lite;

public final class Tensor {
    private final String name;
    private final int[] shape;

    Tensor(String name, int[] shape) {
        this.name = name;
        this.shape = shape;
    }

    public String name() {
        return name;
    }

    public int[] shape() {
        return shape.clone();
    }

    // numElements(): the product of the dimensions.
    public int a() {
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        return count;
    }
}
