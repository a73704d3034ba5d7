package app.work.compat;

import android.net.Uri;

import app.ui.graphics.WebAssetHandler;
import app.web.DomainRoute;
import app.web.ResourceResolver;

import com.dalreto.canvas.CanvasEditorActivity;

import java.util.ArrayList;

/**
 * One holder class for several small records; each constructor fills the fields its callers read,
 * and the fields are typed Object and read with casts.
 */
public final class CanvasConfig {
    /** The editor's local asset origin: CanvasWebViewClient hands https GETs on its host to resolver. */
    public Object baseUri;
    /** A v5.c_2 (WebViewAssetLoader) serving the APK's assets/<path> on baseUri's host. */
    public Object resolver;

    /**
     * The editor WebView's asset loader: every https path on the loader's own domain (the
     * WebViewAssetLoader default, which never reaches the network) is read from the APK's assets.
     */
    public CanvasConfig(CanvasEditorActivity activity) {
        Uri base = Uri.parse("https://appassets.androidplatform.net");
        this.baseUri = base;
        ArrayList<DomainRoute> routes = new ArrayList<>();
        // The assets handler reads the activity from the target of its own target.
        routes.add(new DomainRoute(base.getAuthority(), new WebAssetHandler(new WebAssetHandler(activity))));
        this.resolver = new ResourceResolver(routes);
    }
}
