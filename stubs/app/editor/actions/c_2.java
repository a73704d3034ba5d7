// Stand-in under its build-specific name for androidx.compose.foundation.lazy.LazyItemScopeImpl, as
// ActionLambda kind 0 hands it on.
package app.editor.actions;

/**
 * Empty here; Compose's LazyItemScopeImpl holds the parent's max size for fillParentMaxSize.
 */
public class c_2 {
}
