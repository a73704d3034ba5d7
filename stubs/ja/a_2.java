// Stand-in for okhttp3.Address under its build-specific name (a delegate: OkHttp's class is final):
// h is its URL.
package ja;

public final class a_2 {
    public final okhttp3.Address address;
    public final HttpUrl h;

    public a_2(okhttp3.Address address) {
        this.address = address;
        this.h = new HttpUrl(address.url());
    }
}
