/*
 * Parses inline JSON through LocalDocumentParser.parseLocalDocument and checks which document name
 * comes back and which error codes are thrown. The parse helper wraps each string in a JsonReader
 * and always passes false as the second argument.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a .tg file reads its name: own pages win over a nested document, and a file without pages is refused. */
@RunWith(RobolectricTestRunner.class)
public class LocalDocumentParserTest {
    private static String parse(String json) throws Exception {
        return LocalDocumentParser.parseLocalDocument(new JsonReader(new StringReader(json)), false);
    }

    @Test
    public void readsTheNameOfTheDocumentThatHoldsThePages() throws Exception {
        // Both levels carry pages here. The outer name wins even though the nested document comes
        // first in the text.
        assertEquals("Board", parse("{\"document\":{\"name\":\"Old\",\"pages\":[]},\"name\":\"Board\",\"pages\":[{}]}"));
        assertEquals("Old", parse("{\"name\":\"Outer\",\"document\":{\"name\":\"Old\",\"pages\":[]}}"));
    }

    @Test
    public void refusesAFileWithoutPages() {
        // The message is the error code itself. With no pages key the missing code is thrown; with
        // pages given as an object rather than an array, the invalid code is thrown.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> parse("{\"name\":\"x\"}"));
        assertEquals("LOCAL_DOCUMENT_PAGES_MISSING", missing.getMessage());
        IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> parse("{\"pages\":{}}"));
        assertEquals("LOCAL_DOCUMENT_PAGES_INVALID", invalid.getMessage());
    }
}
