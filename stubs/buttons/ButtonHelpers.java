// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) under a renamed name.
package buttons;

public final class ButtonHelpers {
    private ButtonHelpers() {
    }

    public static void Button(int changed, int defaults, Object state, app.canvas.pen.ComposeSession composer, Object content,
            Object contentPadding, Object modifier, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, Object overscrollEffect, boolean reverseLayout) {
        a.a_2.b(changed, defaults, state, standin.widgets.Aliases.composer(composer), content, contentPadding, standin.widgets.Aliases.modifier(modifier), verticalArrangement,
                horizontalAlignment, flingBehavior, overscrollEffect, reverseLayout);
    }
}
