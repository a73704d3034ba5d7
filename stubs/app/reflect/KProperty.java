// Stand-in for kotlin.reflect.KProperty under a renamed name.
package app.reflect;

public interface KProperty extends w9.d_2 {
}
