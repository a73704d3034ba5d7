// Stand-in for foundation's text context menu (what renders the menu) under a renamed name.
package contextmenu;

public class TextContextMenu {
}
