// Stand-in under its build-specific name for androidx.compose.foundation.lazy.LazyListItemProviderImpl:
// the list state, its interval content, the item scope and the key-to-index map of the nearest range
// (ActionLambda kind 0 builds it).
package app.editor.actions;

/**
 * Fields only; Compose's provider also serves item count, keys, content.
 */
public class k_2 {
    public final z_2 state;
    public final h_2 intervalContent;
    public final c_2 itemScope;
    public final a3.a_2 keyIndexMap;

    public k_2(z_2 state, h_2 intervalContent, c_2 itemScope, a3.a_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
