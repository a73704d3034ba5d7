// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name (f is its element).
package app.core;

public class ActionContext extends app.internal.ActionContext {
}
