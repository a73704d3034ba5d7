// Stand-in for foundation's text-field selection state under a renamed name: the same class as the
// selection manager s0.u0 (which it extends), with the selection as a boxed TextRange and the text
// classification state its context menu reads.
package selection;

public class TextSelectionState extends s0.u0 {
    public text.TextRangeValue selection;
    public ClassifierState classifierState;
    /** How the selection maps into the shown text. */
    public offsets.TextDensity density = offsets.TextDensity.IDENTITY;

    public TextSelectionState() {
    }

    public TextSelectionState(android.content.Context context) {
        super(context);
    }

    /** The text of the field. */
    public text.TextInputState inputState() {
        return new text.TextInputState(value.a.g);
    }
}
