// Stand-in for androidx.compose.runtime.saveable.SaveableHolder under a renamed name: the remembered
// holder of a rememberSaveable value; register() registers the value's provider with the registry.
package o1;

public class Node implements standin.compose.RememberObserver {
    public Item item;
    public String key;
    public Spec spec;
    public Object value;
    public Object[] inputs;
    public Job job;

    public Node(Spec spec, Item item, String key, Object value, Object[] inputs) {
        this.spec = spec;
        this.item = item;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /**
     * Compose's SaveableHolder registers its provider when remembered. Here this is empty, and
     * o1.k_2.c calls register() when it makes the holder.
     */
    @Override
    public void onRemembered() {
    }

    /** The value left the composition: its provider is unregistered. */
    @Override
    public void onForgotten() {
        if (job != null) {
            job.unregister();
            job = null;
        }
    }

    /** Registers the provider that saves the current value (nothing without a registry). */
    public void register() {
        if (item == null || key == null) {
            return;
        }
        // Compose checks that the saved value passes the registry's canBeSaved and throws if it
        // does not. No check is made here, so a value a Bundle cannot hold registers without
        // error.
        job = item.registerProvider(key, () -> spec == null ? value : spec.a(Node.this, value));
    }
}
