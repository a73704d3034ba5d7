// Stand-in for kotlin.jvm.internal.FunctionBase (a function that knows its arity) under a renamed name.
package runtime;

public interface ArityFunction extends kotlin.jvm.internal.FunctionBase<Object> {
}
