// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (implementers write invoke).
package app.function;

public interface ActionDispatcher extends app.functions.ActionDispatcher {
}
