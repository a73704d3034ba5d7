// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its build-specific name: f is its element.
package q9;

public final class t_2 extends app.core.ActionContext {
}
