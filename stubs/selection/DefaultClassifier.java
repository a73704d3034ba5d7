// Stand-in for foundation's default text classifier under a renamed name: the platform's classifier
// for a context (TextClassifier.NO_OP when there is none).
package selection;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public class DefaultClassifier {
    public TextClassifier classifier(Context context) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        return manager == null ? TextClassifier.NO_OP : manager.getTextClassifier();
    }
}
