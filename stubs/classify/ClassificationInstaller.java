// Stand-in for foundation's text-classification menu items under a renamed name: adds the classifier's
// items for the selected text (none without a classification).
package classify;

public final class ClassificationInstaller {
    private ClassificationInstaller() {
    }

    public static void install(menus.MenuBuilder builder, android.content.Context context, boolean editable, String text,
            long selection) {
    }
}
