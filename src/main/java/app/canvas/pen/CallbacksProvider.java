package app.canvas.pen;

/** 可提供 {@link LifecycleCallbacks} 的对象。 */
public interface CallbacksProvider {

    /**
     * ComposeLambda kind 0 hands providers to EventSink.accept after applyChildEvent runs.
     */
    LifecycleCallbacks callbacks();
}
