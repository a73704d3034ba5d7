// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package app.canvas.pen;

public interface StateHolder extends b1.i1_2 {
}
