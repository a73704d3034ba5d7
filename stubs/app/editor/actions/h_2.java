// Stand-in under its build-specific name for androidx.compose.foundation.lazy.LazyListIntervalContent
// (the items a LazyColumn's content added), as ActionLambda kind 0 hands it on.
package app.editor.actions;

/**
 * Empty here; Compose's LazyListIntervalContent holds the intervals its item calls add.
 */
public class h_2 {
}
