// Stand-in marker of the Compose stand-in (no library counterpart): something carrying a label a person
// reads (semantics contentDescription / text / role).
package standin.compose;

public interface Labelled {
    String label();
}
