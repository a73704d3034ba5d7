// Stand-in for kotlin's Result helpers (ResultKt) under a renamed name (the members are errors.ErrorMapper's).
package app.errors;

public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }

    /** The font picker button's trailing icon: Icons.Filled.ArrowDropDown (held here by R8). */
    public static e2.f_2 getErrorIcon() {
        return standin.widgets.Icons.named("Filled.ArrowDropDown");
    }
}
