// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope under
// the readable name CanvasCommandLambda.kt uses: the same class as menus.MenuBuilder (its items).
package app.contextmenu

typealias TextMenuBuilder = menus.MenuBuilder
