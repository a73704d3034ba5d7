// Stand-in marker of the Compose stand-in (no library counterpart): a text field a person can type into.
package standin.compose;

public interface TextInput {
    String currentText();

    void enterText(String text);
}
