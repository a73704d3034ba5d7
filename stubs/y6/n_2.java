// Stand-in for coil3.network.NetworkFetcher under its build-specific name: a is the URL it fetches; c reads
// a response body into an image source, f works out the MIME type.
package y6;

import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import coil3.util.MimeTypeMap;
import kotlin.coroutines.Continuation;
import okio.FileSystem;

public final class n_2 {
    public final String a;

    public n_2(String url) {
        this.a = url;
    }

    // toImageSource(body): the whole body in memory, then closed.
    public static Object c(n_2 fetcher, r_2 body, Continuation<?> continuation) {
        za.f_2 buffer = new za.f_2();
        Throwable failure = null;
        try {
            body.f.n(buffer);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            kotlin.jdk7.AutoCloseableKt.closeFinally(body, failure);
        }
        ImageSource source = ImageSourceKt.ImageSource(buffer.buffer, FileSystem.SYSTEM, null);
        return source;
    }

    // getMimeType(url, contentType): from the URL's extension when the server gave none or text/plain,
    // else the content type without its parameters.
    public static String f(String url, String contentType) {
        if (contentType == null || contentType.startsWith("text/plain")) {
            String fromUrl = MimeTypeMap.INSTANCE.getMimeTypeFromUrl(url);
            if (fromUrl != null) {
                return fromUrl;
            }
        }
        if (contentType == null) {
            return null;
        }
        int semicolon = contentType.indexOf(';');
        return semicolon == -1 ? contentType : contentType.substring(0, semicolon);
    }
}
