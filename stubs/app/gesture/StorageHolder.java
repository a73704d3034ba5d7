// Stand-in for foundation's scrolling logic (ScrollingLogic) under a renamed name.
package app.gesture;

public class StorageHolder {
    /** scrollBy(scope, delta): what the scope consumed. */
    public float scrollBy(ScrollState state, float delta) {
        return state == null || state.scroll == null ? 0f : state.scroll.consume(delta);
    }
}
