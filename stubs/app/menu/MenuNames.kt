// Stand-in for the text context menu model of androidx.compose.foundation.text.contextmenu under the
// readable names CanvasCommandLambda.kt uses: the menu's entries (MenuItems = TextContextMenuData), an
// item (ActionMenuEntry = k0.d_2, TextContextMenuItem), a separator, a classification item (the same
// class as contextmenu.ClassificationAction), the item keys and the session of a shown menu
// (MenuState = k0.g_2).
package app.menu

typealias MenuItems = contextmenu.TextContextMenuData
typealias ClassificationMenuEntry = contextmenu.ClassificationAction
typealias ActionMenuEntry = k0.d_2
typealias MenuState = k0.g_2

/** A separator between groups of items. */
object MenuSeparator {
    override fun toString(): String = "MenuSeparator"
}

/** The keys of the text field's own items. */
object MenuKeys {
    val cut: Any = Key("Cut")
    val copy: Any = Key("Copy")
    val paste: Any = Key("Paste")
    val selectAll: Any = Key("SelectAll")
    val autofill: Any = Key("Autofill")

    private class Key(val name: String) {
        override fun toString(): String = "TextContextMenuKey($name)"
    }
}
