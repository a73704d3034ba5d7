// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name (l1.f_2 is the
// implementation; the renamed lambda classes below it are the same thing, so one value passes as each).
package runtime;

public class FieldKey extends l1.f_2 {
    public FieldKey(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
