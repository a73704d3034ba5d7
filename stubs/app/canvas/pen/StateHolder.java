// Stand-in for androidx.compose.runtime.MutableState under a renamed name (b1.i1_2 extends it).
package app.canvas.pen;

public interface StateHolder extends StateReader {
    void setValue(Object value);
}
