/*
 * Holds a settable pool field and a shared CanvasConfig created once at class load.
 */
package coroutine.core;

import app.work.compat.CanvasConfig;

public abstract class SharedPoolHolder {

    public static CanvasConfig pool;

    public static final CanvasConfig sharedPool = new CanvasConfig(null, null, null, 10);
}
