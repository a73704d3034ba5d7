// Stand-in for androidx.compose.ui.platform.LocalLifecycleOwner under the real name the Kotlin files
// use: the lifecycle owner the composition's host provides (s2.i0_2.c).
package androidx.compose.ui.platform

import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwner {
    /** The local itself (b1.d3_2), for providing a value. */
    val local: b1.d3_2 get() = s2.i0_2.c

    val current: LifecycleOwner
        get() = b1.l0_2.current().j(s2.i0_2.c) as LifecycleOwner
}
