/*
 * Collects the constants both binder sides must agree on: SessionHolder builds its bind intent
 * from BIND_ACTION and SERVICE_PACKAGE, ServiceConnectedTask wraps the binder under
 * SERVICE_DESCRIPTOR, and SessionCallbackStub registers under CALLBACK_DESCRIPTOR and switches on
 * the ON_ codes.
 */
package app.oblanex;

/**
 * The asset-pack service's binder protocol as this side speaks it: the bind intent, the two
 * interface names, and the codes of the callback methods the service answers with.
 */
public final class BinderCodes {
    /** Written before a parcelable that is present (0 would mean null). */
    public static final int INIT_MARKER = 1;

    public static final String BIND_ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";
    /**
     * SessionHolder sets this as the intent's package, so the bind resolves only within it.
     */
    public static final String SERVICE_PACKAGE = "com.android.vending";
    public static final String SERVICE_DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleServiceCallback";

    /** Callback: the service took the session failure (a Bundle with session_id). */
    public static final int ON_NOTIFY_SESSION_FAILED = 9;
    /** Callback: the call failed (a Bundle with error_code). */
    public static final int ON_ERROR = 2;

    private BinderCodes() {
    }
}
