// Stand-in for kotlin.Function (the marker every function type extends) under a renamed name.
package app.lang;

public interface FunctionType extends kotlin.Function<Object> {
}
