// Stand-in for foundation's default text classifier holder under a renamed name.
package selection;

public final class ClassifierDefaults {
    private ClassifierDefaults() {
    }

    public static final DefaultClassifier DEFAULT = new DefaultClassifier();
}
