// Stand-in for kotlin.jvm.internal.FunctionReference(Impl) under its build-specific name.
// Kotlin's own FunctionReference implements the raw FunctionBase, which clashes in javac with the
// generic p9 function interfaces (Function<Object>) the app's merged references implement; so this
// stand-in keeps the same members without extending it.
package q9;

import java.util.Objects;

public abstract class e_2 implements java.io.Serializable {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    protected final Object receiver;
    private final int arity;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;

    public e_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public e_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 that = (e_2) other;
        return Objects.equals(owner, that.owner) && name.equals(that.name) && signature.equals(that.signature)
                && flags == that.flags && arity == that.arity && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    /**
     * Gives only "function " plus the name; Kotlin's own notes missing reflection or uses the
     * reflected function's text.
     */
    @Override
    public String toString() {
        return "function " + name;
    }
}
