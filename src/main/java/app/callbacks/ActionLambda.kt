// The readable name CanvasCommandLambda.kt gives the first-commit merged Function0 app.dispatch.SwitchTask (kind
// 20 sends a text classification RemoteAction's intent).
package app.callbacks

/**
 * An alias only: no new type exists, so both names are interchangeable wherever a type is written.
 */
typealias ActionLambda = app.dispatch.SwitchTask
