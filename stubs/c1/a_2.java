// Stand-in for androidx.compose.runtime.collection.MultiValueMap under its build-specific name: a scatter
// map (a) whose value per key is one item or an o.b0_2 list of them.
package c1;

public final class a_2 {
    public final o.f0_2 a;

    public a_2(o.f0_2 map) {
        this.a = map;
    }
}
