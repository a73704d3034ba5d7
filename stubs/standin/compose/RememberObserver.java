// Stand-in for androidx.compose.runtime.RememberObserver (the Compose stand-in): a remembered value told
// when its slot enters the composition and when it leaves it.
package standin.compose;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    /**
     * In this stub onAbandoned does nothing by default, while Compose's RememberObserver leaves it
     * abstract.
     */
    default void onAbandoned() {
    }
}
