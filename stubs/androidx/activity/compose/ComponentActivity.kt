// Stand-in for androidx.activity.compose.ComponentActivityKt (the Compose stand-in): setContent runs the
// content inside the stand-in's composition (compose.ActivityContentKt); composable code without a
// composer parameter reaches the composer through b1.l0_2.current().
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.compose.runtime.Composable

/**
 * parent is ignored here, unlike activity-compose, which composes the content under that parent
 * composition.
 */
fun androidx.activity.ComponentActivity.setContent(
    parent: Any? = null,
    content: @Composable () -> Unit,
) {
    compose.ActivityContentKt.setContent(this) { composer: Any?, _: Any? ->
        val c = (composer as b1.l0_2).b0(-1)
        content()
        c.t()
        Unit
    }
}
