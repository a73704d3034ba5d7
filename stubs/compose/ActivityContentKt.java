// Stand-in for androidx.activity.compose.ComponentActivityKt under a renamed name: setContent(activity,
// content) composes content ((composer, changed) -> Unit) into the stand-in's node tree, under a plain
// host view set as the activity's content view; the composition is disposed when the activity is.
package compose;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.compose.ComposeHost;
import standin.compose.ComposeTree;

public final class ActivityContentKt {
    private ActivityContentKt() {
    }

    public static void setContent(Activity activity, kotlin.jvm.functions.Function2 content) {
        ComposeHost host = ComposeTree.host(activity);
        if (host == null || host.isDisposed()) {
            FrameLayout view = new FrameLayout(activity);
            activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            r2.f0_2 root = new r2.f0_2("Root");
            host = new ComposeHost(root, new r2.c2_2(root), standin.compose.RootLocals.of(activity, view));
            ComposeTree.attach(activity, host);
            // Compositions are disposed here only for LifecycleOwner activities, on ON_DESTROY.
            // The library's ComposeView instead disposes its composition when it is detached from
            // the window.
            if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                ComposeHost composition = host;
                ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().addObserver(
                        (androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                                composition.dispose();
                            }
                        });
            }
        }
        host.setContent(content);
    }
}
