/*
 * Base for suspend lambdas that run in their completion's context and report a fixed arity.
 */
package coroutine.core;

import contexts.CoroutineContextHolder;
import runtime.ArityFunction;
import runtime.LambdaRefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ContinuationLambda extends ContextualContinuation implements ArityFunction {

    public final int lambdaArity;

    public ContinuationLambda(int arity, CoroutineContextHolder completion) {
        super(completion);
        // Set from the constructor argument and returned unchanged by getArity.
        this.lambdaArity = arity;
    }

    @Override
    public final int getArity() {
        return this.lambdaArity;
    }

    @Override
    public final String toString() {
        // With a completion present, the parent's description is used; otherwise the lambda is
        // rendered through Reflection.renderLambdaToString.
        if (this.completion != null) {
            return super.toString();
        }
        LambdaRefs.INSTANCE.getClass();
        String string = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        return string;
    }
}
