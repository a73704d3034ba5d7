// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a renamed name.
package rowlayout;

public interface HorizontalArrangement extends z.Horizontal {
}
