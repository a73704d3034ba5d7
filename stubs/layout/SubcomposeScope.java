// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope under a renamed name: subcompose(slotId,
// content) composes the content for a slot and gives its measurables.
package layout;

public interface SubcomposeScope {
    java.util.List subcompose(Object slotId, Object content);
}
