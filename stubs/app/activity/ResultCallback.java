// Stand-in for androidx.activity.result.ActivityResultCallback under a renamed name (method accept).
package app.activity;

public interface ResultCallback extends f.b_2 {
    void accept(Object result);

    @Override
    default void e(Object result) {
        accept(result);
    }
}
