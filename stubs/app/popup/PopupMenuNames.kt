// Stand-in for the scope a text context menu popup is built in (TextContextMenuScope of the default
// dropdown) under the readable names CanvasCommandLambda.kt uses: the entries added to it (items and
// dividers) in order.
package app.popup

/** The divider between groups of items. */
object PopupMenuDivider {
    override fun toString(): String = "PopupMenuDivider"
}

class PopupMenuScope {
    /** An item: its label (a composable giving the text), icon (a composable taking the icon color), whether it can be clicked, and its click. */
    class Item(val label: Any?, val icon: Any?, val enabled: Boolean, val onClick: () -> Any?)

    val entries: MutableList<Any> = ArrayList()

    companion object {
        /** item(label, leadingIcon, enabled, onClick) with the defaults mask (bit 2: enabled). */
        @JvmStatic
        fun addItem(scope: PopupMenuScope, label: Any?, icon: Any?, onClick: () -> Any?, defaults: Int) {
            // Always adds an enabled item, since there is no enabled argument and the defaults
            // mask is ignored.
            scope.entries.add(Item(label, icon, true, onClick))
        }
    }
}
