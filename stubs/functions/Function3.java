// Stand-in for kotlin.jvm.functions.Function3 under a renamed name (implementers write invoke).
package functions;

public interface Function3 extends p9.Function3 {
}
