// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name (f is its element).
package app.internal;

public class ActionContext extends app.intrinsics.ActionContext {
}
