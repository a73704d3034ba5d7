// Stand-in for androidx.compose.runtime.CompositionLocalMap under a renamed name (what the renamed
// composer's currentCompositionLocalMap/currentCompositionContext return here); b1.x1_2 is the map.
package app.canvas.pen;

public interface CompositionContext extends b1.w_2 {
}
