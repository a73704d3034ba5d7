// Stand-in for androidx.compose.foundation.text.KeyMapping under a readable name: the key command a key
// event stands for, or null.
package app.tasks;

public interface TextEditorInput extends h0.b1_2.KeyMapping {
}
