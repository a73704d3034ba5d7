// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name.
package app.runtime;

public abstract class FunctionReferenceBase extends q9.FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
