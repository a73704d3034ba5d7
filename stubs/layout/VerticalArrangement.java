// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under a renamed name.
package layout;

public interface VerticalArrangement extends z.c_2 {
}
