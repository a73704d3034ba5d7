// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims (API 29) under its build-specific name.
package v2;

public final class a_2 {
    private a_2() {
    }

    /** getContentCaptureSession(view) */
    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
