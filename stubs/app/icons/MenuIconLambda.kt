// Stand-in under a readable name for the icons of a text context menu's items (composable (iconColor)
// -> Unit; one class, a kind): 0 an ActionMenuEntry's theme attribute icon, 1 a classification's
// drawable, 2 a RemoteAction's icon. Each emits an "Icon" node.
package app.icons

class MenuIconLambda(val kind: Int, val source: Any?) : (Any?, Any?, Int) -> Unit {
    override fun invoke(iconColor: Any?, composer: Any?, changed: Int) {
        val label = when (kind) {
            0 -> (source as k0.d_2).b
            2 -> (source as android.app.RemoteAction).contentDescription.toString()
            else -> null
        }
        val node = standin.widgets.Nodes.leaf(composer as b1.l0_2, "Icon", null, null)
        node.props["icon"] = if (kind == 0) (source as k0.d_2).iconAttr else source
        if (label != null) {
            node.props["contentDescription"] = label
        }
    }
}
