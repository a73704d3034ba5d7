// Stand-in for foundation's text classifier session holder under a renamed name: the context and the
// widget kind a session is made for, and the session once made (IoCoroutine kind 1 opens it).
package textclassifier;

public class TextClassifierHost implements AutoCloseable {
    public final android.content.Context context;
    public final WidgetKind kind;
    public android.view.textclassifier.TextClassifier session;

    public TextClassifierHost(android.content.Context context, WidgetKind kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void close() {
        if (session != null && !session.isDestroyed()) {
            session.destroy();
        }
    }
}
