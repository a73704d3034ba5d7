// Stand-in under a readable name for a text context menu item's click (kind 5; called with the menu's
// session, k0.g_2): runs first (when given), closes the menu, then runs action.
package app.lambdas

class MenuActionLambda(val kind: Int, val action: () -> Any?, val first: (() -> Any?)?) : p9.c_2 {
    override fun f(p1: Any?): Any? {
        first?.invoke()
        (p1 as k0.g_2).close()
        action()
        return Unit
    }
}
