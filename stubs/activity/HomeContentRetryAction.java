// Stand-in for androidx.activity's edge-to-edge implementation type under a renamed name: the tag
// type MainActivity looks for on the decor view's children (activity.EdgeToEdgeImpl is one).
package activity;

public abstract class HomeContentRetryAction {
}
