// Stand-in for okhttp3.RequestBody.create(String, MediaType) (RequestBody.Companion) under its renamed name.
package http;

import okhttp3.RequestBody;

public class BodyFactory {
    // The text is encoded as UTF-8 (or the charset the media type names).
    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.create(content, MediaType.unwrap(contentType));
    }
}
