package app.ui.graphics;

import android.view.View;

/**
 * Implementations report whether effects are on and build one per view and edge.
 */
public interface OverscrollFactory {

    boolean isEnabled();

    // Create a WebAssetHandler for the provided view.
    WebAssetHandler createEffect(View view, o3.c_2 edge);
}
