// Stand-in for kotlin.Lazy under a renamed name (lazy values, a9.f_2, carry every name).
package core;

public interface LazyValue extends a9.n_2 {
}
