/*
 * Builds two shared spec objects once at class load, one from an a7.a_2 factory and one from the
 * ColorProvider supplier.
 */
package app.tasks;

public abstract class AnimationSpecs {
    public static final b1.x_2 springSpec;
    public static final b1.x_2 tweenSpec;

    static {
        a7.a_2 factory = new a7.a_2(13);
        springSpec = new b1.x_2(factory);
        tweenSpec = new b1.x_2(ColorProvider.instance);
    }
}
