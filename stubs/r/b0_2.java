// Stand-in for the animation spec a seekable transition's resize uses under its build-specific name.
package r;

public class b0_2 implements i<Object> {
}
