// Stand-in for androidx.compose.runtime.State under its build-specific name.
package b1;

public interface c3_2 extends androidx.compose.runtime.State<Object>, app.canvas.pen.StateReader {
    @Override
    Object getValue();
}
