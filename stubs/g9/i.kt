// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its build-specific name:
// q(result) is invokeSuspend(result) and m(completion, value) is create(value, completion).
// It is the library's class, so kotlinx.coroutines starts and resumes it as its own. Written in
// Kotlin so that Kotlin subclasses see invokeSuspend implemented; a failed result reaches q as an a9.k_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package g9

import kotlin.coroutines.Continuation

abstract class i : kotlin.coroutines.jvm.internal.SuspendLambda, e9.c_2 {
    constructor(arity: Int, completion: e9.c_2?) : super(arity, completion)
    constructor(arity: Int) : super(arity)

    abstract fun q(result: Any?): Any?

    open fun m(completion: e9.c_2, value: Any?): e9.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        q(result.fold({ it }, { a9.k_2(it) }))

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (m(e9.c_2.of(completion) as e9.c_2, value) as Continuation<Unit>)

    final override fun create(completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (m(e9.c_2.of(completion) as e9.c_2, null) as Continuation<Unit>)
}
