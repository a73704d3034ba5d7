// Stand-in for kotlin.collections CollectionsKt under a renamed name (app.util.CollectionUtils holds them).
package app.collections;

public class CollectionUtils extends app.util.CollectionUtils {
    protected CollectionUtils() {
    }
}
