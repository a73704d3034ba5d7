// Stand-in for androidx.compose.runtime.MutableState under its build-specific name (and its renamed
// names, which it extends so one state passes as each).
package b1;

public interface i1_2 extends c3_2, androidx.compose.runtime.MutableState<Object>, app.canvas.pen.MutableState,
        app.canvas.pen.MutableValue, app.canvas.pen.StateHolder {
    @Override
    void setValue(Object value);
}
