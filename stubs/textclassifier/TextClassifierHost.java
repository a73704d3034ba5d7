// Stand-in for foundation's text classifier session holder under a renamed name.
package textclassifier;

public class TextClassifierHost implements AutoCloseable {
    public android.view.textclassifier.TextClassifier classifier;

    @Override
    public void close() {
        if (classifier != null && !classifier.isDestroyed()) {
            classifier.destroy();
        }
    }
}
