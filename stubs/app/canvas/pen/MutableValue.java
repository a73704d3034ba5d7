// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package app.canvas.pen;

public interface MutableValue extends b1.i1_2 {
}
