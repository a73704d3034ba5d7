// Stand-in for okhttp3.MediaType's parse (String.toMediaTypeOrNull) under its renamed name.
package media;

public final class MediaTypes {
    private MediaTypes() {
    }

    // Null when the text is not a well-formed media type.
    public static ja.q_2 parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new ja.q_2(type);
    }
}
