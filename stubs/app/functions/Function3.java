// Stand-in for kotlin.jvm.functions.Function3 under a renamed name (implementers write invoke).
package app.functions;

public interface Function3 extends functions.Function3 {
}
