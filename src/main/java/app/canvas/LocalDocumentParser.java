/*
 * Reads one JSON object from a JsonReader and returns a document name. It requires that the
 * object, or its nested document object, carries a pages array. Unknown keys and the contents of
 * pages are skipped, and the object is consumed through its closing brace.
 */
package app.canvas;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class LocalDocumentParser {
    // Returns the document's own name when it has pages, else the name of the nested document.
    public static String parseLocalDocument(JsonReader reader, boolean nested) throws IOException {
        String localName = null;
        String legacyPdfName = null;
        boolean hasLocalPages = false;
        boolean hasLegacyPdf = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "name":
                    if (reader.peek() == JsonToken.STRING) {
                        // A later string name replaces an earlier one. A non-string name is
                        // skipped and keeps any earlier value.
                        localName = reader.nextString();
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "pages":
                    // pages must be an array, even if empty; its items are never read.
                    if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                        throw new IllegalStateException("LOCAL_DOCUMENT_PAGES_INVALID");
                    }
                    reader.skipValue();
                    hasLocalPages = true;
                    break;
                case "document":
                    // Only one level of nesting is followed, because a nested call skips document.
                    // The nested object must therefore carry its own pages or the call throws,
                    // even when the outer object has pages.
                    if (nested || reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue();
                    } else {
                        legacyPdfName = parseLocalDocument(reader, true);
                        hasLegacyPdf = true;
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!hasLocalPages && !hasLegacyPdf) {
            throw new IllegalStateException("LOCAL_DOCUMENT_PAGES_MISSING");
        }
        // For example, {"name":"A","document":{"name":"B","pages":[]}} returns B, and adding
        // "pages":[] at the top returns A. With pages but no string name, the result is null.
        return hasLocalPages ? localName : legacyPdfName;
    }
}
