// Stand-in for the widget type a text classifier is told of under a renamed name.
package textclassifier;

public final class WidgetKind {
    private WidgetKind() {
    }

    public static final String EDIT_TEXT = android.view.textclassifier.TextClassifier.WIDGET_TYPE_EDITTEXT;
    public static final String TEXT_VIEW = android.view.textclassifier.TextClassifier.WIDGET_TYPE_TEXTVIEW;
}
