// Stand-in for foundation's text context menu data provider under a renamed name: data() gives the menu.
package menusource;

public interface ContextMenuSource {
    contextmenu.TextContextMenuData data();
}
