/*
 * Logs each value received from a WebView callback at info level under the tag CanvasStartup,
 * formatted as label=value. A null value is printed as the text null.
 */
package app.canvas;

import android.util.Log;
import android.webkit.ValueCallback;

import com.dalreto.canvas.CanvasEditorActivity;

public final class StartupLogCallback implements ValueCallback {
    public final String label;

    public StartupLogCallback(String label) {
        this.label = label;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int i = CanvasEditorActivity.INITIAL_STATE;
        Log.i("CanvasStartup", label + "=" + str);
    }
}
