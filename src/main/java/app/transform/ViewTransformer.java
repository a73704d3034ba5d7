/*
 * Implementations write into the array the caller passes rather than returning a new one.
 */
package app.transform;

import android.view.View;

/** Writes the transform from a view's coordinates to its window's into a MatrixOps matrix. */
public interface ViewTransformer {
    void transformMatrix(View view, float[] transformMatrix);
}
