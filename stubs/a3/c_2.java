// Stand-in under its build-specific name for the value a composition's remembered-value holder keeps
// (b1.l1_2 drops it).
package a3;

public class c_2 {
    public Object value;
}
