// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry under a renamed name.
package o1;

public interface Job {
    void unregister();
}
