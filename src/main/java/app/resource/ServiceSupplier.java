/*
 * Supplies a new object each time get2 is called, choosing which of four to build from the kind
 * fixed at construction. Every branch reads the Android Context from the ContextHolder inside the
 * given GestureTracker.
 */
package app.resource;

import android.content.Context;

import app.oblanex.ParcelableResult;
import app.oblanex.Provider2;
import app.context.ContextHolder;
import app.factory.FactoryProvider;
import app.gesture.GestureTracker;

public final class ServiceSupplier implements Provider2 {
    public final int kind;
    public final GestureTracker provider;

    public ServiceSupplier(GestureTracker gestureTracker, int kind) {
        this.kind = kind;
        this.provider = gestureTracker;
    }

    @Override  // app.oblanex.Provider2
    public final Object get2() {
        // Kinds 0 and 1 build ServiceImplA and ServiceImplB, 2 goes through
        // FactoryProvider.create, and any other value, such as 3 or -1, takes the default branch.
        switch(this.kind) {
            case 0: {
                // The cast requires provider.instance to be a ContextHolder, or ClassCastException
                // is thrown.
                return new ServiceImplA(((ContextHolder)this.provider.instance).context);
            }
            case 1: {
                return new ServiceImplB(((ContextHolder)this.provider.instance).context);
            }
            case 2: {
                return FactoryProvider.create(((ContextHolder)this.provider.instance).context);
            }
            default: {
                Context context = ((ContextHolder)this.provider.instance).context;
                // The default branch returns a fresh ParcelableResult that is not built from the
                // context.
                ParcelableResult result = new ParcelableResult();
                context.getPackageName();
                return result;
            }
        }
    }
}
