// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem's state under its
// build-specific name: what a disposable effect releases when the item leaves.
package d0;

public class x_2 extends i0_2 {
}
