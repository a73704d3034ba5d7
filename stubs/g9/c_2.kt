// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its build-specific name:
// q(result) is invokeSuspend(result). It is the library's class, so the library resumes it. Written
// in Kotlin so that Kotlin code sees invokeSuspend implemented; a failed result reaches q as an a9.k_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package g9

import kotlin.coroutines.Continuation

abstract class c_2 : kotlin.coroutines.jvm.internal.ContinuationImpl, e9.c_2 {
    constructor(completion: e9.c_2?) : super(completion)
    constructor(completion: Continuation<Any?>?) : super(completion)

    abstract fun q(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        q(result.fold({ it }, { a9.k_2(it) }))
}
