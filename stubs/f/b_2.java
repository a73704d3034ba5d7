// Stand-in for androidx.activity.result.ActivityResultCallback under its build-specific name
// (method e = onActivityResult); it extends the real interface, so it can be registered.
package f;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
