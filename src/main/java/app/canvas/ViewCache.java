/*
 * Holds a loader and a ConcurrentHashMap of entries that can be read and written from several
 * threads; the shared instance is held in a Lazy created from InitFunction.
 */
package app.canvas;

import app.coroutines.DispatchLambda;
import base.Lazy;
import factories.InitFunction;
import java.util.concurrent.ConcurrentHashMap;
import util.ArrayUtil;

public final class ViewCache {
    public final ConcurrentHashMap entries;
    public final DispatchLambda loader;

    public static final Lazy lazyInstance;

    static {
        lazyInstance = ArrayUtil.lazy(new InitFunction(0x17));
    }

    public ViewCache(DispatchLambda loadFun) {
        this.loader = loadFun;
        this.entries = new ConcurrentHashMap<>();
    }
}
