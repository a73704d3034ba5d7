// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its build-specific name: a
// "TextField" node a person can type into (standin.compose.TextInput), with its label and placeholder
// composed as children. Entering text calls onValueChange with the new text, as a String or as a
// TextFieldValue with the cursor at its end, as the field takes it.
package y0;

import standin.widgets.Nodes;

public final class q3_2 {
    private q3_2() {
    }

    /** The field's input: what it shows and how new text reaches its owner. */
    public static final class Input implements r1.q_2, standin.compose.TextInput {
        public final Object value;
        public final kotlin.jvm.functions.Function1 onValueChange;
        public final boolean enabled;

        public Input(Object value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
        }

        @Override
        public String currentText() {
            return value instanceof h3.u_2 v ? v.a.g : value == null ? "" : value.toString();
        }

        @Override
        public void enterText(String text) {
            if (!enabled || onValueChange == null) {
                return;
            }
            if (value instanceof h3.u_2) {
                onValueChange.invoke(new h3.u_2(text, c3.e0_2.b(text.length(), text.length()), null));
            } else {
                onValueChange.invoke(text);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Input i && java.util.Objects.equals(i.value, value) && i.onValueChange == onValueChange
                    && i.enabled == enabled;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value) * 31 + System.identityHashCode(onValueChange);
        }
    }

    private static void field(Object value, Object onValueChange, r1.q_2 modifier, boolean enabled, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, b1.l0_2 composer) {
        Input input = new Input(value, (kotlin.jvm.functions.Function1) onValueChange, enabled);
        String text = input.currentText();
        // Ignores textStyle, singleLine, maxLines, minLines, shape and colors; material3 lays out
        // and styles the field by them.
        Nodes.node(composer, "TextField", null, (modifier == null ? r1.n_2.b : modifier).then(input),
                new Object[] {"value", text, "enabled", enabled}, () -> {
                    Nodes.group(composer, 1, () -> Nodes.content(leadingIcon, composer));
                    Nodes.group(composer, 2, () -> Nodes.content(label, composer));
                    // The placeholder is composed whenever the text is empty; material3 shows it
                    // in an empty field only while the label is raised or absent.
                    Nodes.group(composer, text.isEmpty() ? 3 : 4,
                            () -> Nodes.content(text.isEmpty() ? placeholder : null, composer));
                    Nodes.group(composer, 5, () -> Nodes.content(trailingIcon, composer));
                });
    }

    /**
     * OutlinedTextField(value: String, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, singleLine, maxLines, minLines, shape, colors) with the defaults mask in
     * its parameter positions (2 modifier, 3 enabled, 5 textStyle, 6 label, 7 placeholder, 8 leading,
     * 9 trailing, ...).
     */
    public static void b(String value, Object onValueChange, r1.q_2 modifier, boolean enabled, c3.n0_2 textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine,
            int maxLines, int minLines, Object shape, Object colors, b1.l0_2 composer, int changed, int defaults) {
        field(value, onValueChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled,
                (defaults & 0x40) != 0 ? null : label, (defaults & 0x80) != 0 ? null : placeholder,
                (defaults & 0x100) != 0 ? null : leadingIcon, (defaults & 0x200) != 0 ? null : trailingIcon, composer);
    }

    /** OutlinedTextField(value: TextFieldValue, ...) with the defaults mask (in the last int). */
    public static void a(h3.u_2 value, Object onValueChange, r1.q_2 modifier, boolean enabled, c3.n0_2 textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, b1.l0_2 composer, int changed,
            int changed1, int defaults) {
        // Ignores supportingText; material3 shows it below the field.
        field(value, onValueChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled,
                (defaults & 0x40) != 0 ? null : label, (defaults & 0x80) != 0 ? null : placeholder,
                (defaults & 0x100) != 0 ? null : leadingIcon, (defaults & 0x200) != 0 ? null : trailingIcon, composer);
    }
}
