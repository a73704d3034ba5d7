// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (implementers write invoke).
package functions;

public interface ActionSupplier extends p9.ActionSupplier {
}
