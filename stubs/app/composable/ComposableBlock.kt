// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name
// CanvasCommandLambda.kt uses: the same class as l1.f_2 (key, block, tracked).
package app.composable

typealias ComposableBlock = l1.f_2
