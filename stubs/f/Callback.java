// Stand-in for androidx.activity.result.ActivityResultCallback under a renamed name (method invoke).
package f;

public interface Callback extends b_2 {
    void invoke(Object value);

    @Override
    default void e(Object result) {
        invoke(result);
    }
}
