// Part of the Compose stand-in (foundation/material side): the label a widget gives its node (an icon's
// contentDescription, a field's label), found by ComposeTree through standin.compose.Labelled.
package standin.widgets;

public final class Label implements r1.q_2, standin.compose.Labelled {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    /** modifier with the label added, or modifier itself when there is no label. */
    public static r1.q_2 add(r1.q_2 modifier, String text) {
        r1.q_2 base = modifier == null ? r1.n_2.b : modifier;
        return text == null ? base : base.then(new Label(text));
    }

    @Override
    public String label() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Label l && java.util.Objects.equals(l.text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "label(" + text + ")";
    }
}
