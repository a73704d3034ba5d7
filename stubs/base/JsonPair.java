// Stand-in for kotlin.Pair under a renamed name (app.core.JsonPair under another name).
package base;

public final class JsonPair extends app.core.JsonPair {
    public JsonPair(Object first, Object second) {
        super(first, second);
    }
}
