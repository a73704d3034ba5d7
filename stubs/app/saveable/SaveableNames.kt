// Stand-in for androidx.compose.runtime.saveable's SaveableStateHolder pieces under the readable names
// CanvasCommandLambda.kt uses: the holder (StateHolderRegistry: the registry of each key shown now and
// the states saved for keys not shown), a key's registry (StateRegistry = o1.d_2), and what an effect's
// dispose does (DisposeHandle; one class, a kind: 0 a key's registry leaves the holder, saving its
// state; 1 a lifecycle observer is removed).
package app.saveable

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

typealias StateRegistry = o1.d_2

class StateHolderRegistry(savedStates: Map<Any?, Map<String, List<Any?>>> = emptyMap()) {
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap(savedStates)
    val registries: MutableMap<Any?, StateRegistry> = LinkedHashMap()
}

class DisposeHandle(val owner: Any?, val key: Any?, val target: Any?, val kind: Int) :
    standin.compose.DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            val holder = owner as StateHolderRegistry
            val registry = target as StateRegistry
            if (holder.registries.remove(key) === registry) {
                val saved = registry.performSave()
                if (saved.isEmpty()) {
                    holder.savedStates.remove(key)
                } else {
                    holder.savedStates[key] = saved
                }
            }
        } else {
            (owner as LifecycleOwner).lifecycle.removeObserver(key as LifecycleEventObserver)
        }
    }
}
