// Stand-in for material3's merged suspend lambdas under a renamed name (app.coroutine.StateMachineCoroutine).
// Kind 13 is ModalBottomSheet's predictive-back reset: the back progress (an r.c_2 Animatable)
// animates back to 0 (at once under the stand-in). No other kind is created in this build.
package app.coroutine;

public final class StateMachineCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public StateMachineCoroutine(Object target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 13) {
            throw new IllegalStateException("StateMachineCoroutine kind " + kind);
        }
        return r.c_2.Companion.c((r.c_2<?, ?>) target, 0f, null, null, completion, 14);
    }
}
