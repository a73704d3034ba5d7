// Stand-in for the widget type a text classifier is told of under a renamed name: an editable text
// field (ordinal 0, "edittext") or static text (ordinal 1, "textview").
package textclassifier;

public enum WidgetKind {
    EDIT_TEXT,
    TEXT_VIEW
}
