// Stand-in for androidx.compose.runtime.saveable.Saver under a renamed name: a(scope, value) saves value
// into something a Bundle can hold, b(saved) restores it.
package o1;

public interface Spec {
    Object a(Object scope, Object value);

    Object b(Object saved);
}
