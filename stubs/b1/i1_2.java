// Stand-in for androidx.compose.runtime.MutableState under its build-specific name.
package b1;

public interface i1_2 extends c3_2, androidx.compose.runtime.MutableState<Object> {
    @Override
    void setValue(Object value);
}
