// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under another renamed name (the receiver
// ButtonContentLambda's list item casts to); lazy.ItemScope extends it, so the lazy lists' item scopes
// (b0.c_2) pass as both.
package app.editor.actions;

public interface ActionScope {
}
