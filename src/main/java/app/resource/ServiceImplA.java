package app.resource;

import android.content.Context;

/**
 * The asset-pack service client ServiceSupplier kind 0 supplies: the SessionHolder of the context's
 * package, bound to the Play Store's service.
 */
public final class ServiceImplA extends SessionHolder {
    public ServiceImplA(Context context) {
        super(context);
    }
}
