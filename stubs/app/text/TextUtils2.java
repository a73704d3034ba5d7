// Stand-in for kotlin.text StringsKt under a renamed name (text.TextUtils2 holds the functions).
package app.text;

public class TextUtils2 extends text.TextUtils2 {
    protected TextUtils2() {
    }
}
