// Stand-in for kotlin.text StringsKt under a renamed name (text.StringOps holds the functions).
package strings;

public class StringOps extends text.StringOps {
    protected StringOps() {
    }
}
