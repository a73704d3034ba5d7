// Stand-in for androidx.compose.foundation.layout.RowScope (a button's content receiver) under a renamed name.
package layout;

public interface ButtonScope {
}
