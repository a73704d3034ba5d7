// Stand-in for androidx.collection.MutableIntObjectMap under its build-specific name.
package o;

public class v_2 {
    public final java.util.HashMap<Integer, Object> map = new java.util.HashMap<>();
}
