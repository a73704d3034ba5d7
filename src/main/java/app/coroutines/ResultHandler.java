/*
 * Extends e9.c_2 with methods that take a result, a block, or a throwable.
 */
package app.coroutines;

public interface ResultHandler extends e9.c_2 {
    void notifyResult(Object result);

    fa.t_2 launchAsync(Object result, p9.f_2 block);

    boolean isHandled(Throwable cause);

    void dispatchWith(Object result, p9.f_2 block);
}
