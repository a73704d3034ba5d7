// Stand-in marker of the Compose stand-in (no library counterpart): a modifier element or node that a
// person can click (clickable/selectable/toggleable/combinedClickable, material buttons, switches, menu items).
package standin.compose;

public interface Clickable {
    void performClick();
}
