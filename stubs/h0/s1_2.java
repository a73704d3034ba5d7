// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its build-specific name (the
// same class as app.tasks.LayoutResultProxy, which it extends): the text laid out with the default style.
package h0;

public class s1_2 extends app.tasks.LayoutResultProxy {
    public final String text;

    public s1_2(String text) {
        // Lays the text out itself; foundation's proxy wraps a given layout.
        super(androidx.compose.ui.text.TextLayoutResult.layout(new androidx.compose.ui.text.AnnotatedString(text),
                androidx.compose.ui.text.TextStyle.Default, Integer.MAX_VALUE,
                androidx.compose.ui.text.style.TextOverflow.Clip));
        this.text = text == null ? "" : text;
    }
}
