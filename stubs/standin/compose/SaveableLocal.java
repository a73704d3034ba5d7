// Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry (the Compose stand-in): the
// registry rememberSaveable registers with (none unless one is provided).
package standin.compose;

public final class SaveableLocal {
    public static final b1.x_2 LOCAL = new b1.x_2(() -> null);

    private SaveableLocal() {
    }
}
