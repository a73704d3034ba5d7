// Stand-in for androidx.compose.material.icons.Icons (material-icons-core): the Filled set the
// native editor's menu and view panel icons come from.
package androidx.compose.material.icons

object Icons {
    object Filled
}
