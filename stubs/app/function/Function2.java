// Stand-in for kotlin.jvm.functions.Function2 under a renamed name (implementers write invoke).
package app.function;

public interface Function2 extends app.functions.Function2 {
}
