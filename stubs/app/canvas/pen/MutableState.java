// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package app.canvas.pen;

public interface MutableState extends b1.i1_2, StateReader {
}
