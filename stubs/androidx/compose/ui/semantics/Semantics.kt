// Stand-in for androidx.compose.ui.semantics (SemanticsPropertyKey, SemanticsPropertyReceiver,
// AccessibilityAction) under the real names the Kotlin files use; the keys are the short-named
// z2.w_2, and the stand-in's receiver (z2.SemanticsConfiguration) is one.
package androidx.compose.ui.semantics

open class SemanticsPropertyKey<T>(name: String) : z2.w_2(name)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class AccessibilityAction<T : Function<*>>(val label: String?, val action: T?) {
    override fun equals(other: Any?): Boolean = other is AccessibilityAction<*> && other.label == label && other.action == action

    override fun hashCode(): Int = (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)

    override fun toString(): String = "AccessibilityAction(label=$label, action=$action)"
}
