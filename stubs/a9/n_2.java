// Stand-in for kotlin.Lazy under its build-specific name.
package a9;

public interface n_2 extends kotlin.Lazy<Object> {
}
