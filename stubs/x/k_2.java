// Stand-in for androidx.compose.foundation.interaction.Interaction under its build-specific name.
package x;

public interface k_2 {
}
