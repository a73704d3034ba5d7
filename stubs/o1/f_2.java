// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under its build-specific name:
// d(value) says whether value can be saved.
package o1;

public interface f_2 {
    boolean d(Object value);
}
