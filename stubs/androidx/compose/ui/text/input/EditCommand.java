// Stand-in for androidx.compose.ui.text.input.EditCommand.
package androidx.compose.ui.text.input;

/**
 * Declares no applyTo method, unlike Compose's EditCommand.
 */
public interface EditCommand {
}
