// Stand-in for androidx.compose.foundation.text.KeyMapping_androidKt (platformDefaultKeyMapping) under a
// readable name.
package app.tasks;

public final class TextEditorDefaults {
    private TextEditorDefaults() {
    }

    /** The platform's default key mapping. */
    public static final TextEditorInput input = h0.b1_2.DEFAULT_MAPPING::a;
}
