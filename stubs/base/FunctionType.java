// Stand-in for kotlin.Function (the marker every function type extends) under a renamed name.
package base;

public interface FunctionType extends kotlin.Function<Object> {
}
