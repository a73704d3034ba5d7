/*
 * Declares three hooks, for start, stop and disposal.
 */
package app.canvas.pen;

/** 生命周期回调。 */
public interface LifecycleCallbacks {

    void onStart();

    void onStop();

    void onDispose();
}
