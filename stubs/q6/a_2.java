// Stand-in for coil3.compose.internal.AsyncImageState under its build-specific name: the model to load,
// how models compare, and the image loader to load it with.
package q6;

public final class a_2 {
    public final Object model;
    public final p6.b_2 modelEqualityDelegate;
    public final coil3.ImageLoader imageLoader;

    public a_2(Object model, p6.b_2 modelEqualityDelegate, coil3.ImageLoader imageLoader) {
        this.model = model;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.imageLoader = imageLoader;
    }
}
