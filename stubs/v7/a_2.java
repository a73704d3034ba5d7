// Stand-in under its build-specific name for a holder R8 filled from several libraries: material icons
// (Icons.Filled.HorizontalRule r, Icons.Filled.CropFree q; cached close/back/redo icons h, g, k),
// BackHandler (a), Popup (c), a small clickable composable (e), InputStream.readBytes (A) and
// Pair's to (E).
package v7;

import standin.widgets.Nodes;

public final class a_2 {
    private a_2() {
    }

    public static e2.f_2 g;
    public static e2.f_2 h;
    public static e2.f_2 k;

    /** Icons.Filled.HorizontalRule */
    public static e2.f_2 r() {
        return standin.widgets.Icons.named("Filled.HorizontalRule");
    }

    /** Icons.Filled.CropFree */
    public static e2.f_2 q() {
        return standin.widgets.Icons.named("Filled.CropFree");
    }

    /** InputStream.readBytes() */
    public static byte[] A(java.io.InputStream stream) throws java.io.IOException {
        return stream.readAllBytes();
    }

    /** first to second */
    public static a9.i E(Object first, Object second) {
        return new a9.i(first, second);
    }

    /** The back callback a BackHandler keeps registered while it is in the composition. */
    static final class BackCallback extends androidx.activity.OnBackPressedCallback
            implements standin.compose.RememberObserver {
        private final androidx.activity.OnBackPressedDispatcher dispatcher;
        kotlin.jvm.functions.Function0 onBack;

        BackCallback(androidx.activity.OnBackPressedDispatcher dispatcher, boolean enabled,
                kotlin.jvm.functions.Function0 onBack) {
            super(enabled);
            this.dispatcher = dispatcher;
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            if (onBack != null) {
                onBack.invoke();
            }
        }

        @Override
        public void onRemembered() {
            if (dispatcher != null) {
                dispatcher.addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }
    }

    /** BackHandler(enabled, onBack) with the defaults mask (1 enabled = true). */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, b1.l0_2 composer, int changed,
            int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        android.content.Context context = (android.content.Context) composer.j(s2.i0_2.b);
        // If no OnBackPressedDispatcherOwner is found among the context's wrappers, the callback
        // is never registered and back presses pass it by; BackHandler throws
        // IllegalStateException instead. When an owner is found, the callback is added without a
        // LifecycleOwner, so unlike BackHandler's it stays active whether or not the lifecycle is
        // started.
        BackCallback callback = (BackCallback) Nodes.remember(composer,
                () -> new BackCallback(dispatcherOf(context), on, onBack));
        callback.onBack = onBack;
        callback.setEnabled(on);
    }

    private static androidx.activity.OnBackPressedDispatcher dispatcherOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof androidx.activity.OnBackPressedDispatcherOwner owner) {
                return owner.getOnBackPressedDispatcher();
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Popup(popupPositionProvider, alignment, content): a "Popup" node in place with its content. */
    public static void c(Object positionProvider, r1.i alignment, Object content, b1.l0_2 composer, int changed) {
        // The content is laid out in place, and positionProvider and alignment are ignored. Popup
        // instead shows its content in a separate window placed by the position provider.
        Nodes.node(composer, "Popup", null, r1.n_2.b, null, () -> Nodes.content(content, composer));
    }

    /** A clickable box (modifier, onClick, enabled). */
    public static void e(r1.q_2 modifier, p9.a_2 onClick, boolean enabled, b1.l0_2 composer, int changed) {
        Nodes.node(composer, "Box", null,
                (modifier == null ? r1.n_2.b : modifier).then(new t.ClickableElement(enabled, null, null, onClick)),
                null, null);
    }
}
