/*
 * Both fields are final and set once; value is stored as given, null included.
 */
package app.holder;

/** A value kept with the kind of the role it is kept for (TaggedHolder kind 13 wraps its controller, kind 1). */
public final class SafeHolder {
    public final int kind;
    public final Object value;

    public SafeHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
