// Stand-in for androidx.compose.foundation.text.input.TextFieldCharSequence under a renamed name: the text.
package text;

public class TextInputState {
    public final String text;

    public TextInputState(String text) {
        this.text = text;
    }
}
