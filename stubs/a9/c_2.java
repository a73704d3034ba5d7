// Stand-in for kotlin.Function (the marker every function type extends) under its build-specific
// name. It carries the renamed markers too, so every function passes as each.
package a9;

public interface c_2 extends kotlin.Function<Object>, base.FunctionType, app.lang.FunctionType {
}
