// Stand-in for androidx.compose.material3.SwitchColors under a renamed name.
package app.material;

public class SwitchControlColors {
}
