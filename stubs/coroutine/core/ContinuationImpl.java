// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name: the
// continuation of a suspend function's state machine, in the context of its completion.
package coroutine.core;

import contexts.CoroutineContextHolder;

public abstract class ContinuationImpl extends CoroutineBase {

    public ContinuationImpl(CoroutineContextHolder completion) {
        super(completion);
    }
}
