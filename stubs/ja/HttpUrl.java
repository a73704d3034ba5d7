// Stand-in for okhttp3.HttpUrl as the code reaches it through an address's field (a delegate): d is the
// host.
package ja;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final String d;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
