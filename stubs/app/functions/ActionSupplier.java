// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (implementers write invoke).
package app.functions;

public interface ActionSupplier extends functions.ActionSupplier {
}
