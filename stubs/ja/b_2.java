// Stand-in for okhttp3.RequestBody.create(String, MediaType) under its build-specific name.
package ja;

import okhttp3.RequestBody;

public class b_2 extends http.BodyFactory {
    public static RequestBody b(String content, http.MediaType contentType) {
        return create(content, contentType);
    }
}
