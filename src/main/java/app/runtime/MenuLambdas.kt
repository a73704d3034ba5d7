// The readable names CanvasCommandLambda.kt gives two first-commit merged classes that build a text
// context menu's items: MenuLabelLambda = app.canvas.pen.ComposeLambda2 (kinds 17..19: an item's
// label), MenuClickLambda = b1.k1_2 (kinds 27, 28: an item's click).
package app.runtime

/**
 * An alias creates no class: code using MenuLabelLambda compiles as using ComposeLambda2 directly.
 */
typealias MenuLabelLambda = app.canvas.pen.ComposeLambda2
typealias MenuClickLambda = b1.k1_2
