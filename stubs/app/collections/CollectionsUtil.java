// Stand-in for kotlin.collections helpers under a renamed name (app.util.CollectionsUtil holds them).
package app.collections;

public class CollectionsUtil extends app.util.CollectionsUtil {
    protected CollectionsUtil() {
    }
}
