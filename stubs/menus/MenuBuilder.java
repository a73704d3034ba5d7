// Stand-in for foundation's TextContextMenuBuilderScope under a renamed name: the items added (items).
package menus;

public class MenuBuilder {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
