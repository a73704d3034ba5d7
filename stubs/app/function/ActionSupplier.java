// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (implementers write invoke).
package app.function;

public interface ActionSupplier extends app.functions.ActionSupplier {
}
