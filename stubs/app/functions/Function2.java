// Stand-in for kotlin.jvm.functions.Function2 under a renamed name (implementers write invoke).
package app.functions;

public interface Function2 extends functions.Function2 {
}
