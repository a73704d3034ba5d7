// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under a renamed name (the
// registry a saveable value registers its provider with).
package o1;

public interface Item extends f_2 {
    /** registerProvider(key, provider): the entry, unregistered when the value leaves. */
    Job registerProvider(String key, kotlin.jvm.functions.Function0 provider);

    /** consumeRestored(key): the saved value for key, once, or null. */
    Object consumeRestored(String key);
}
