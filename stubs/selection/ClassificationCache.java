// Stand-in for foundation's cached text classification under a renamed name: the range and text it was
// made for and the classification.
package selection;

public class ClassificationCache {
    public final long range;
    public final String text;
    public final android.view.textclassifier.TextClassification classification;

    public ClassificationCache(long range, String text, android.view.textclassifier.TextClassification classification) {
        this.range = range;
        this.text = text;
        this.classification = classification;
    }
}
