// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (implementers write invoke()).
package p9;

public interface ActionSupplier extends Function0 {
}
