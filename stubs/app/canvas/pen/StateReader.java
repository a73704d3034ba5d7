// Stand-in for androidx.compose.runtime.State under a renamed name (b1.c3_2 extends it).
package app.canvas.pen;

public interface StateReader extends androidx.compose.runtime.State<Object> {
    @Override
    Object getValue();
}
