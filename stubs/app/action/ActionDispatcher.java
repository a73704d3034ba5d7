// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (implementers write invoke).
package app.action;

public interface ActionDispatcher extends app.function.ActionDispatcher {
}
