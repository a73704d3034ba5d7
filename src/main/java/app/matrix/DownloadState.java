/*
 * getValues transposes the platform's column-vector 3x3 into the row-vector layout, moving the
 * perspective row into column 3 and leaving z as identity; values needs at least 16 slots.
 */
package app.matrix;

import android.graphics.Matrix;

/** An android.graphics.Matrix (3x3) written into a 4x4 MatrixOps matrix. */
public final class DownloadState {
    private DownloadState() {
    }

    public static void getValues(Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        values[0] = v[Matrix.MSCALE_X];
        values[1] = v[Matrix.MSKEW_Y];
        values[2] = 0f;
        values[3] = v[Matrix.MPERSP_0];
        values[4] = v[Matrix.MSKEW_X];
        values[5] = v[Matrix.MSCALE_Y];
        values[6] = 0f;
        values[7] = v[Matrix.MPERSP_1];
        values[8] = 0f;
        values[9] = 0f;
        values[10] = 1f;
        values[11] = 0f;
        // A pure translation by (5, 7) lands as values[12] = 5 and values[13] = 7, with 1 left on
        // the diagonal.
        values[12] = v[Matrix.MTRANS_X];
        values[13] = v[Matrix.MTRANS_Y];
        values[14] = 0f;
        values[15] = v[Matrix.MPERSP_2];
    }
}
