// Stand-in for okhttp3.MediaType under its renamed name (a delegate: OkHttp's class is final).
package http;

public class MediaType {
    public final okhttp3.MediaType mediaType;

    public MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // The real media type, or null for none.
    public static okhttp3.MediaType unwrap(MediaType type) {
        return type == null ? null : type.mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
