// Stand-in for the holder rememberSaveable saves through (SaverScope) under its build-specific name: f
// is the saver, i the value (unset until given), g the registry whose check each saved item must pass.
package o1;

public class a_2 {
    public Spec f;
    public Object i;
    public f_2 g;

    public a_2(Spec saver, f_2 registry, Object value) {
        this.f = saver;
        this.g = registry;
        this.i = value;
    }
}
