// Stand-in for kotlin.text.Charsets under a renamed name (y9.a_2 is the same thing): a and UTF_8 are UTF-8.
package y9;

import java.nio.charset.Charset;

public class Charsets extends a_2 {
    public static final Charset UTF_8 = a;

    protected Charsets() {
    }
}
