// Stand-in for androidx.compose.ui.unit.Density (o3.c_2, which is one) under a renamed name; the same
// thing as units.Density.
package units;

public interface ScaleSpec extends Density {
}
