// Stand-in for kotlin.text.Charsets under its build-specific name: a is UTF_8.
package y9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    protected a_2() {
    }
}
