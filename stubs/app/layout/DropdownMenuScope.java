// Stand-in for androidx.compose.foundation.layout.ColumnScope (a DropdownMenu's content receiver) under a
// renamed name; z.v_2 is one.
package app.layout;

public interface DropdownMenuScope {
}
