// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its build-specific name:
// AndroidView emits a layout node of kind "AndroidView" holding the Android view (props "view").
package r3;

public final class j_2 {
    private j_2() {
    }

    /** AndroidView(factory, modifier, onReset, update): factory makes the view once, with the
     * composition's context; update runs on it at every composition. Nodes are not reused here, so onReset never runs. */
    public static void a(p9.c_2 factory, r1.q_2 modifier, p9.c_2 onReset, p9.c_2 update, b1.l0_2 composer, int changed) {
        android.content.Context context = (android.content.Context) composer.j(s2.i0_2.b);
        composer.d0();
        if (composer.S) {
            composer.k(new ViewNodeFactory(factory, context));
        } else {
            composer.n0();
        }
        b1.u_2.z(composer, composer.l(), r2.g_2.e);
        b1.u_2.z(composer, r1.a_2.c(composer, modifier), r2.g_2.d);
        b1.u_2.v(composer, (kotlin.jvm.functions.Function1<Object, Object>) node -> {
            update.f(((r2.f0_2) node).props.get("view"));
            return kotlin.Unit.INSTANCE;
        });
        composer.p(true);
    }

    /** Makes the AndroidView node with its view. */
    static final class ViewNodeFactory implements p9.a_2 {
        private final p9.c_2 factory;
        private final android.content.Context context;

        ViewNodeFactory(p9.c_2 factory, android.content.Context context) {
            this.factory = factory;
            this.context = context;
        }

        @Override
        public Object a() {
            r2.f0_2 node = new r2.f0_2("AndroidView");
            node.props.put("view", factory.f(context));
            return node;
        }
    }
}
