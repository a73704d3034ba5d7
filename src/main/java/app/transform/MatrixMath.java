/*
 * The product goes to a scratch array first because target is read throughout as an operand, even
 * when other is target itself.
 */
package app.transform;

/** Products of MatrixOps matrices (16 floats, row by row). */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** target = target x other. */
    public static void multiply(float[] target, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    // For example, result[1] sums target[0..3] times other[1], other[5], other[9]
                    // and other[13].
                    sum += target[row * 4 + k] * other[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }
}
