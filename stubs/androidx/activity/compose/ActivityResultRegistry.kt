// Stand-in for androidx.activity.compose.ActivityResultRegistryKt (activity-compose, not served):
// rememberLauncherForActivityResult registers the contract with the activity's ActivityResultRegistry
// while its place stays in the composition and hands results to the latest onResult.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): c.ResultLauncher<I> {
    val composer = b1.l0_2.current()
    val holder = standin.widgets.Nodes.remember(composer) {
        RegisteredLauncher(composer.j(s2.i0_2.b) as Context, contract)
    } as RegisteredLauncher<I, O>
    holder.onResult = onResult
    return holder.launcher
}

private class RegisteredLauncher<I, O>(context: Context, contract: ActivityResultContract<I, O>) :
    standin.compose.RememberObserver {
    var onResult: (O) -> Unit = {}
    /**
     * Registered once, when first remembered, under a fresh UUID key; activity-compose keeps its
     * key with rememberSaveable and registers again when the registry or the contract changes.
     */
    private val registered: ActivityResultLauncher<I> = registryOwner(context).activityResultRegistry
        .register("rememberLauncherForActivityResult#" + UUID.randomUUID(), contract) { onResult(it) }
    val launcher = c.ResultLauncher(registered)

    override fun onRemembered() {}

    override fun onForgotten() {
        registered.unregister()
    }
}

private fun registryOwner(context: Context): ActivityResultRegistryOwner {
    var current: Context? = context
    while (current != null) {
        if (current is ActivityResultRegistryOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
}
