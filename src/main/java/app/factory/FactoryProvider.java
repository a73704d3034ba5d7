/*
 * create returns the context's application context, so parts built from it do not hold on to an
 * Activity.
 */
package app.factory;

import android.content.Context;

/**
 * ServiceSupplier kind 2: the context the graph's parts share, its application context.
 */
public final class FactoryProvider {
    private FactoryProvider() {
    }

    public static Context create(Context context) {
        return context.getApplicationContext();
    }
}
