// Stand-in for kotlinx.coroutines.Deferred under a renamed name. The coroutines async starts are of
// this type.
package app.coroutines;

public interface Deferred extends kotlinx.coroutines.Deferred<Object>, aa.k1_2 {
}
