// Stand-in for coil3.compose.AsyncImageKt under its build-specific name. AsyncImage emits an "Image" node
// (props: model, state) and loads the model with the state's image loader; each new painter state
// (Loading, then Success or Error), passed through transform, is put on the node. Nothing is drawn.
package p6;

import coil3.PlatformContext;
import coil3.request.Disposable;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class p_2 {
    private p_2() {
    }

    // The load in flight for one AsyncImage, kept across recompositions.
    private static final class Load {
        Object model;
        Disposable disposable;
    }

    /** AsyncImage(state, modifier, transform, alignment, contentScale) */
    @SuppressWarnings("unchecked")
    public static void a(q6.a_2 state, r1.q_2 modifier, kotlin.jvm.functions.Function1 transform, Object alignment,
            Object contentScale, b1.l0_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function1 apply = transform == null ? i.z : transform;
        r2.f0_2 node = standin.widgets.Nodes.node(composer, "Image", null, modifier,
                new Object[] {"model", state.model, "alignment", alignment, "contentScale", contentScale}, null);
        Load load = (Load) standin.widgets.Nodes.remember(composer, Load::new);
        if (load.disposable != null && state.modelEqualityDelegate.equals(load.model, state.model)) {
            return;
        }
        if (load.disposable != null) {
            load.disposable.dispose();
        }
        load.model = state.model;
        if (state.model == null) {
            node.props.put("state", apply.invoke(new h_2("Empty", null)));
            load.disposable = null;
            return;
        }
        // The request uses Coil's JVM platform context and sets no size or contentScale, so Coil
        // loads at its default size rather than one taken from the layout, as the real AsyncImage
        // does.
        ImageRequest request = new ImageRequest.Builder(PlatformContext.INSTANCE)
                .data(state.model)
                .listener(new ImageRequest.Listener() {
                    @Override
                    public void onStart(ImageRequest request) {
                        node.props.put("state", apply.invoke(new h_2("Loading", null)));
                    }

                    @Override
                    public void onError(ImageRequest request, ErrorResult result) {
                        node.props.put("state", apply.invoke(new h_2("Error", result)));
                    }

                    @Override
                    public void onSuccess(ImageRequest request, SuccessResult result) {
                        node.props.put("state", apply.invoke(new h_2("Success", result)));
                    }
                })
                .build();
        load.disposable = state.imageLoader.enqueue(request);
    }
}
