// Stand-in for androidx.compose.runtime.DisposableEffectResult (the Compose stand-in): what a
// DisposableEffect's effect returns; dispose() runs when the effect leaves the composition or restarts.
package standin.compose;

public interface DisposableEffectResult {
    void dispose();
}
