// Stand-in for androidx.webkit.WebMessageCompat under its build-specific name (c = getData): a
// message a page posted to an injected listener object.
package q1;

public class n_2 {
    private final String data;

    public n_2(String data) {
        this.data = data;
    }

    public String c() {
        return this.data;
    }
}
