// Stand-in for okhttp3.MediaType under its build-specific name; the same thing as http.MediaType.
package ja;

public final class q_2 extends http.MediaType {
    public q_2(okhttp3.MediaType mediaType) {
        super(mediaType);
    }
}
