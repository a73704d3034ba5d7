// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference, bound or not) under
// its build-specific name: g is the bound receiver.
package q9;

public abstract class h_2 extends e_2 {
    public final Object g;
    public final int bindingFlags;

    public h_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.g = getBoundReceiver();
        this.bindingFlags = 0;
    }

    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int bindingFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
        this.bindingFlags = bindingFlags;
    }
}
