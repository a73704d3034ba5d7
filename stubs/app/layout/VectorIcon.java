// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a renamed name; e2.f_2 (every
// image vector) is one.
package app.layout;

public interface VectorIcon {
}
