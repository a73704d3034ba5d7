// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (implementers write invoke).
package app.functions;

public interface ActionDispatcher extends functions.ActionDispatcher {
}
