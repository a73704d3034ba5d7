// Stand-in for kotlin.jvm.functions.Function2 under a renamed name (implementers write invoke).
package functions;

public interface Function2 extends p9.Function2 {
}
