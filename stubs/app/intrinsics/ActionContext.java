// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name (f is its element).
package app.intrinsics;

public class ActionContext extends checks.ActionContext {
}
