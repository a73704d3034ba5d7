/*
 * A two-mode callback where kind picks the body. Kind 0 handles a tap on a text field: it first
 * obtains focus or calls the keyboard controller, then either moves the cursor to the tapped spot
 * or passes the offset to the selection manager. Kind 1 is a graphics-layer block. It sets the
 * layer's scale, alpha and origin either from animated values or from a boolean target state. The
 * generic slots first to fourth hold different types per kind and are cast back inside f.
 */
package app.tasks;

import b1.c3_2;

import s2.g2_2;

public final class ArrowAlphaHandler implements p9.c_2 {
    /**
     * Fixed by the constructor: 0 for the text-field constructor, 1 for the layer constructor.
     * Every other value also runs the layer body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;

    /**
     * Kind 0 slots: first is the editor state, second the focus requester, third the selection
     * manager and fourth the offset mapping.
     */
    public ArrowAlphaHandler(TextEditorState first, w1.u_2 second, boolean z, s0.u0 third, h3.o_2 fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.enabled = z;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    TextEditorState state = (TextEditorState) this.first;
                    w1.u_2 focusRequester = (w1.u_2) this.second;
                    s0.u0 selectionManager = (s0.u0) this.third;
                    h3.o_2 offsetMapping = (h3.o_2) this.fourth;
                    x1.b_2 offset = (x1.b_2) obj;
                    // An unfocused field only requests focus. A focused field calls b on its
                    // keyboard controller when one is set.
                    if (!state.hasFocus()) {
                        w1.u_2.a(focusRequester);
                    } else {
                        g2_2 keyboardController = state.keyboardController;
                        if (keyboardController != null) {
                            ((s2.j1_2) keyboardController).b();
                        }
                    }
                    // hasFocus is read again here, so a tap that only requested focus goes further
                    // only if focus is already reported. Disabled fields stop after the focus
                    // step.
                    if (state.hasFocus() && enabled) {
                        // Outside the Selection handle state the tap places a cursor. In the
                        // Selection state the raw offset goes to selectionManager.g instead.
                        if (state.getHandleState() != h0.f0_2.Selection) {
                            LayoutResultProxy layoutResult = state.getLayoutResult();
                            // Without a layout result there is no way to turn the position into a
                            // text offset, so the tap does nothing more.
                            if (layoutResult != null) {
                                long position = offset.a;
                                j6.l_2 processor = state.processor;
                                ValueCallback onValueChange = state.onValueChange;
                                // Move the cursor to the tapped position
                                int cursor = offsetMapping.a(layoutResult.getOffsetForPosition(position, true));
                                // The layout offset has already been mapped through offsetMapping.
                                // The processor's current value is then rebuilt with the collapsed
                                // range c3.e0_2.b(cursor, cursor) and reported through
                                // onValueChange.
                                onValueChange.f(h3.u_2.a((h3.u_2) processor.g, null, c3.e0_2.b(cursor, cursor), 5));
                                // For empty text the handle state is left unchanged; only
                                // non-empty text switches it to Cursor.
                                if (state.textDelegate.text.g.length() > 0) {
                                    h0.f0_2 cursorState = h0.f0_2.Cursor;
                                    state.handleStateHolder.setValue(cursorState);
                                }
                            }
                        } else {
                            selectionManager.g(offset);
                        }
                    }
                    return a9.q_2.a;
                }
            default:
                {
                    // Kind 1: targetState is the boolean state of the r.j0_2 held in first, origin
                    // is a state holding the transform origin, and scale and alpha are animated
                    // values.
                    b1.t1_2 targetState = ((r.j0_2) this.first).c;
                    c3_2 origin = (b1.i1_2) this.second;
                    c3_2 scale = (c3_2) this.third;
                    c3_2 alpha = (c3_2) this.fourth;
                    y1.h0_2 layerScope = (y1.h0_2) obj;
                    boolean useTarget = enabled;
                    float scaleY = 0.8F;
                    float alphaValue = 1.0F;
                    // The first scale passed to g follows the same rule as scaleY below. With
                    // enabled false it takes the animated scale. With enabled true it is 1.0 when
                    // the target is true and 0.8 when it is false.
                    layerScope.g(!useTarget ? ((Number) scale.getValue()).floatValue()
                            : ((Boolean) targetState.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!useTarget) {
                        scaleY = ((Number) scale.getValue()).floatValue();
                    } else if ((Boolean) targetState.getValue()) {
                        scaleY = 1.0F;
                    }
                    layerScope.h(scaleY);
                    // Alpha follows the same split. Example with enabled true: a false target
                    // gives alpha 0.0 and scale 0.8, and a true target gives 1.0 and 1.0.
                    if (!useTarget) {
                        alphaValue = ((Number) alpha.getValue()).floatValue();
                    } else if (!(Boolean) targetState.getValue()) {
                        alphaValue = 0.0F;
                    }
                    layerScope.c(alphaValue);
                    // The origin is read from field a of the state's current y1.m0_2 value.
                    layerScope.p(((y1.m0_2) origin.getValue()).a);
                    return a9.q_2.a;
                }
        }
    }

    /**
     * Kind 1 constructor: z becomes enabled, which chooses between animated values and the fixed
     * 0.8/1.0/0.0 targets.
     */
    public ArrowAlphaHandler(boolean z, r.j0_2 first, b1.i1_2 second, r.e1_2 third, r.e1_2 fourth) {
        this.kind = 1;
        this.enabled = z;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
