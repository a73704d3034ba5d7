// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (implementers write invoke).
package functions;

public interface ActionDispatcher extends p9.Function1 {
}
