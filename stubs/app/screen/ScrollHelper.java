// Stand-in for foundation's scroll-stop check (a (Float) -> Boolean) under a renamed name.
package app.screen;

public interface ScrollHelper extends kotlin.jvm.functions.Function1<Object, Object> {
}
