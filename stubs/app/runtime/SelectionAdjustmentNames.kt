// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment under the readable name
// CanvasCommandLambda.kt uses: the same class as s0.v_2.
package app.runtime

typealias SelectionAdjustmentMode = s0.v_2
