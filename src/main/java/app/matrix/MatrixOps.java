/*
 * Static helpers that work in place on a 16-float array: setIdentity resets it and translate folds
 * a translation into it.
 */
package app.matrix;

/**
 * A 4x4 matrix kept as 16 floats, row by row (values[row * 4 + column]); a point is a row vector
 * multiplied from the left, so the translation sits in the last row.
 */
public final class MatrixOps {
    private MatrixOps() {
    }

    public static void setIdentity(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                values[row * 4 + column] = row == column ? 1f : 0f;
            }
        }
    }

    /** Moves by (x, y) before the transform the matrix already holds. */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            // Row 3 gains x times row 0 plus y times row 1; for example, identity translated by
            // (2, 3) gets values[12] = 2 and values[13] = 3, and values[15] stays 1.
            values[12 + column] += values[column] * x + values[4 + column] * y;
        }
    }
}
