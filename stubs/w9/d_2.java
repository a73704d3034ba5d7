// Stand-in for kotlin.reflect.KProperty under its build-specific name.
package w9;

public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
