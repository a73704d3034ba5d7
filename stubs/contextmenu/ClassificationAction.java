// Stand-in for foundation's text-classification context menu item under a renamed name: the activity,
// the classification and which of its actions (-1 its own click, an index one of its actions).
package contextmenu;

public class ClassificationAction {
    public final Object activity;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public ClassificationAction(Object activity, android.view.textclassifier.TextClassification classification, int index) {
        this.activity = activity;
        this.classification = classification;
        this.index = index;
    }

    /** Which action: -1 the classification's own click, else the index of one of its actions. */
    public int getActionIndex() {
        return index;
    }
}
