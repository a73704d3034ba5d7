// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a renamed name (the receiver of a
// lazy list's item content).
package lazy;

public interface ItemScope extends app.editor.actions.ActionScope {
}
