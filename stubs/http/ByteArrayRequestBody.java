// Stand-in for the request body okhttp3.RequestBody.create(byte[], ...) makes, under its renamed name:
// the first byteCount bytes of content, with an optional media type.
package http;

import java.io.IOException;

import okio.BufferedSink;

public final class ByteArrayRequestBody extends okhttp3.RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;

    /**
     * No bounds check; OkHttp checks byteCount against the array when creating the body.
     */
    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return MediaType.unwrap(contentType);
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
