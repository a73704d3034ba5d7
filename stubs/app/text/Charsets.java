// Stand-in for kotlin.text.Charsets under a renamed name (y9.Charsets is the same thing).
package app.text;

public class Charsets extends y9.Charsets {
    protected Charsets() {
    }
}
