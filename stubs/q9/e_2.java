// Stand-in for kotlin.jvm.internal.FunctionReference(Impl) under its build-specific name.
package q9;

public abstract class e_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public e_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public e_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
