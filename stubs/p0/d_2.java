// Stand-in for foundation's text selection gesture source under its build-specific name.
package p0;

public class d_2 {
    public Object z;
    public Object y_3;
}
