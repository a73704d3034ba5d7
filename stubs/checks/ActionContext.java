// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name (f is its element).
package checks;

public class ActionContext extends q9.ObjectRef {
}
