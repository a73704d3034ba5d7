// Stand-in for kotlin.text StringsKt under a renamed name (text.TextUtils2 holds the functions).
package y9;

public class TextUtils2 extends text.TextUtils2 {
    protected TextUtils2() {
    }
}
