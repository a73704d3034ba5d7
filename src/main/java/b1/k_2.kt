// The sequence{} block of ComposeRuntimeError's message (b1.l_2) under its build-specific name: it yields
// one line per recorded operation (l_2.f), numbered, with its arguments (l_2.g) when there are as many.
// Kept beside b1/l_2.java, whose fields it reads, so that the two are built (or left out) together.
package b1

import kotlin.coroutines.Continuation

/**
 * The completion argument is accepted and ignored; the body reads only the error's operation list
 * f and its argument list g.
 */
class k_2(private val error: l_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<SequenceScope<String>, Continuation<Unit>, Any?> {

    private val body: suspend SequenceScope<String>.() -> Unit = {
        val ops = error.f
        val args = error.g
        for (index in 0 until ops.size) {
            // Arguments attach by position and only while they last: with ops ["push", "pop"] and
            // args ["x"], the lines are "0: push x" and "1: pop", and a null args list gives bare
            // lines.
            val arguments = if (args != null && index < args.size) " " + args.get(index) else ""
            yield("$index: ${ops.get(index)}$arguments")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<String>, continuation: Continuation<Unit>): Any? =
        (body as Function2<SequenceScope<String>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
