/*
 * Implements one three-argument callback, c, whose branch is picked by the integer kind fixed at
 * construction, so one class stands in for many separate lambdas. Each branch casts first and
 * second to the types its kind expects and casts p1 to p3 the same way, so a mismatch throws
 * ClassCastException. Most branches take a composer from p2 and a change mask from p3, and either
 * emit content through helper calls or reach composer.V(). Kinds 0 and 9 return a modifier, kind 1
 * returns the result of aa.z_2.u, and kind 8 sets a typeface span on a Spannable. Values kept
 * across calls are read with composer.P() and rebuilt only when the read returns the sentinel
 * b1.n_2.a or a listed key check reports a change.
 */
package app.tasks

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.canvas.themeOption
import app.canvas.updateHeader
import app.canvas.CanvasTheme
import app.canvas.CanvasToolContent
import app.canvas.CanvasUser
import app.canvas.CompanionPalette
import app.canvas.TextNodeUpdater
import app.canvas.UpdateViewModel

/**
 * Three-argument callback whose behaviour is selected by [kind]; [first] and [second]
 * hold the values captured for that kind.
 */
class ComposeContentFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : p9.f_2 {

    /**
     * The result depends on kind: a modifier for 0 and 9, the aa.z_2.u result for 1, and a9.q_2.a
     * for every other kind. Kinds 0, 3 to 7, 9 and the default branch never read p1.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs first to be an ArrowAlphaHandler and second an x.i, or these casts
                // throw.
                val handler = first as ArrowAlphaHandler
                val source = second as x.i
                val composer = p2 as b1.l0_2
                // This composer.a0 call is paired with the composer.p(false) just before the
                // return, so every added step must sit between the two.
                composer.a0(-102778667)
                var rememberedScope = composer.P()
                val empty = b1.n_2.a
                // The scope has no key, so it is built once, on the first call that finds the
                // sentinel, and reused on every later call.
                if (rememberedScope === empty) {
                    rememberedScope = b1.u_2.j(composer)
                    composer.k0(rememberedScope)
                }
                val scope = rememberedScope as aa.w_2
                var rememberedState = composer.P()
                if (rememberedState === empty) {
                    // The shared state starts as null and is handed both to the dispose callback
                    // and to the pointer handler, so both see the same value.
                    rememberedState = b1.u_2.s(null)
                    composer.k0(rememberedState)
                }
                val state = rememberedState as b1.i1_2
                val currentHandler = b1.u_2.x(handler, composer)
                val sourceChanged = composer.f(source)
                var disposeCallback = composer.P()
                // The dispose callback is rebuilt whenever source changes, so it always captures
                // the current source together with the same state.
                if (sourceChanged || disposeCallback === empty) {
                    disposeCallback = b1.d1_2(13, state, source)
                    composer.k0(disposeCallback)
                }
                b1.u_2.d(source, disposeCallback as p9.c_2, composer)
                // The non-short-circuit or makes all three checks run on every call, whatever the
                // earlier ones return.
                val inputChanged = composer.h(scope) or composer.f(source) or composer.f(currentHandler)
                var rememberedInput = composer.P()
                if (inputChanged || rememberedInput === empty) {
                    // A new pointer handler is built whenever scope, source or the wrapped handler
                    // changes; otherwise the one returned by composer.P() is reused.
                    rememberedInput = ArrowPointerInputHandler(scope, state, source, currentHandler)
                    composer.k0(rememberedInput)
                }
                val pointerHandler = rememberedInput as PointerInputEventHandler
                val modifier = l2.k0_2.a(r1.n_2.b, source, pointerHandler)
                composer.p(false)
                return modifier
            }
            1 -> {
                val scope = first as aa.w_2
                val onDone = second as p9.c_2
                val work = p1 as p9.c_2
                val label = p2 as String?
                val failed = p3 as String
                // Kind 1 takes its work and failure text from p1 and p3 and its label from p2. p2
                // may be null, but a null p3 makes the String cast throw.
                return aa.z_2.u(scope, null, androidx.lifecycle.j0_2(work, label, onDone, failed, null, 5), 3)
            }
            2 -> {
                val query = first as String
                val palette = second as CompanionPalette
                val innerField = p1 as p9.e_2
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                // When bits 1 and 2 of changed are clear, bit 2 or bit 1 is set depending on
                // composer.h(innerField). Example: changed 0 with h true gives dirty 4, and with h
                // false gives dirty 2. Any value with those bits already set, such as 18, is kept
                // as is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerField)) 4 else 2) else changed
                // The second argument is false only when dirty and 0x13 equal exactly 18. For
                // dirty 4 that masked value is 0 and for dirty 2 it is 2, so both pass true, while
                // dirty 18 passes false.
                if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                    // Both branches open with composer.a0 under their own key, so the single
                    // composer.p(false) after the if closes whichever one ran.
                    if (query.length == 0) {
                        composer.a0(1391611977)
                        // Placeholder shown while the search field is empty
                        y0.u6_2.b("搜索项目", null, palette.muted, s9.a_2.A(13), null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 24582, 0, 262122)
                    } else {
                        composer.a0(171689773)
                    }
                    composer.p(false)
                    // innerField runs whether or not the placeholder was shown, and receives bits
                    // 1 to 3 of dirty: dirty 4 passes 4.
                    innerField.e(composer, dirty and 0xe)
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            3 -> {
                val palette = first as CompanionPalette
                val user = second as CanvasUser
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                // The second argument is false only when changed and 0x11 equal exactly 16, for
                // example changed 16. changed 0 or 17 gives true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.n_2.b
                    val fillWidth = z.f1_2.c(modifier, 1.0f)
                    val spacing = 12f
                    // The same spacing value of 12 is passed here and used again as the width
                    // given to z.f1_2.m further down.
                    val rowModifier = z.b_2.q(fillWidth, 0.0f, spacing, 1)
                    val rowPolicy = z.b1_2.a(z.h_2.a, r1.b_2.p, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowNodeModifier = r1.a_2.c(composer, rowModifier)
                    val nodeFactory = r2.g_2.b
                    // This opens the outer node, which holds the 44-unit item, the spacer and the
                    // text column. The nested node opens at the second composer.d0() below.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = r2.g_2.f
                    b1.u_2.z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = r2.g_2.e
                    b1.u_2.z(composer, rowLocals, setLocals)
                    val setKeyHash = r2.g_2.g
                    b1.u_2.z(composer, rowKeyHash, setKeyHash)
                    val setKeyHashIfChanged = r2.g_2.h
                    b1.u_2.v(composer, setKeyHashIfChanged)
                    val setModifier = r2.g_2.d
                    b1.u_2.z(composer, rowNodeModifier, setModifier)
                    // The content lambda is keyed by a fixed integer and captures user, so the
                    // inner content can read the user's fields.
                    y0.p6_2.a(z.f1_2.i(modifier, 44f), g0.e_2.a, palette.ink, 0L, 0.0f, 0.0f, null,
                        l1.l_2.d(786825735, b1.o_2(10, user), composer), composer, 12582918, 120)
                    z.b_2.d(composer, z.f1_2.m(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight modifier built here becomes the node modifier of the nested
                    // column, which holds the display name and the email.
                    val weight = z.q0_2(1.0f, true)
                    val columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnNodeModifier = r1.a_2.c(composer, weight)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b1.u_2.z(composer, columnPolicy, setMeasurePolicy)
                    b1.u_2.z(composer, columnLocals, setLocals)
                    b1.u_2.z(composer, columnKeyHash, setKeyHash)
                    b1.u_2.v(composer, setKeyHashIfChanged)
                    b1.u_2.z(composer, columnNodeModifier, setModifier)
                    // The display name uses palette.ink at size 16, while the email below uses
                    // palette.muted at size 11.
                    y0.u6_2.b(user.displayName, null, palette.ink, s9.a_2.A(16), g3.k_2.j, 0L, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058)
                    y0.u6_2.b(user.email, null, palette.muted, s9.a_2.A(11), null, 0L, 0L, 2, false, 1, 0, null,
                        composer, 24576, 24960, 241642)
                    // The two composer.p(true) calls match the two composer.d0() calls, closing
                    // the inner column first and then the outer node.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            4 -> {
                val selected = first as CanvasTheme
                val onSelect = second as p9.c_2
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The options are spaced 6 units apart. The same open, set and close sequence
                    // as in kind 3 follows, with a single composer.p(true) at the end.
                    val rowPolicy = z.b1_2.a(z.h_2.g(6f), r1.b_2.o, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val nodeModifier = r1.a_2.c(composer, r1.n_2.b)
                    val nodeFactory = r2.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b1.u_2.z(composer, rowPolicy, r2.g_2.f)
                    b1.u_2.z(composer, locals, r2.g_2.e)
                    b1.u_2.z(composer, keyHash, r2.g_2.g)
                    b1.u_2.v(composer, r2.g_2.h)
                    b1.u_2.z(composer, nodeModifier, r2.g_2.d)
                    val rowScope = z.d1_2.a
                    val systemWeight = z.d1_2.a(rowScope)
                    // The four options are emitted in the order SYSTEM, PAPER, GRAPHITE, MOSS.
                    // Each gets its own value from z.d1_2.a and the same selected value and
                    // onSelect callback.
                    themeOption("跟随系统", CanvasTheme.SYSTEM, selected, onSelect, systemWeight, composer, 54)
                    val paperWeight = z.d1_2.a(rowScope)
                    themeOption("浅色", CanvasTheme.PAPER, selected, onSelect, paperWeight, composer, 54)
                    val graphiteWeight = z.d1_2.a(rowScope)
                    themeOption("深色", CanvasTheme.GRAPHITE, selected, onSelect, graphiteWeight, composer, 54)
                    val mossWeight = z.d1_2.a(rowScope)
                    themeOption("护眼", CanvasTheme.MOSS, selected, onSelect, mossWeight, composer, 54)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            5 -> {
                val viewModel = first as UpdateViewModel
                val palette = second as CompanionPalette
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.n_2.b
                    val columnModifier = z.b_2.q(z.f1_2.c(modifier, 1.0f), 0.0f, 10f, 1)
                    val columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val nodeModifier = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = r2.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    b1.u_2.z(composer, columnPolicy, r2.g_2.f)
                    b1.u_2.z(composer, locals, r2.g_2.e)
                    b1.u_2.z(composer, keyHash, r2.g_2.g)
                    b1.u_2.v(composer, r2.g_2.h)
                    b1.u_2.z(composer, nodeModifier, r2.g_2.d)
                    // The header and the caption share one column, with 10 units of spacing passed
                    // in the column modifier.
                    updateHeader(viewModel, null, false, composer, 0, 6)
                    val textColor = palette.muted
                    val textSize = s9.a_2.A(11)
                    // The caption gets an extra modifier from z.b_2.r with 2f as its second
                    // argument, on top of the shared column spacing.
                    y0.u6_2.b("原生工作区 + 共享 Canvas 编辑器",
                        z.b_2.r(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), textColor, textSize, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 24630, 0, 262120)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            6 -> {
                val onSelect = first as p9.c_2
                val expanded = second as b1.i1_2
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Each pair holds a stored value in f and a visible label in g, and the loop
                    // reads them in that order.
                    val options = arrayOf(a9.i("none", "无"), a9.i("arrow", "箭头")).asList() as List<a9.i<*, *>>
                    for (option in options) {
                        val value = option.f as String
                        val label = option.g as String
                        val text = l1.l_2.d(156855365, CanvasToolContent(label, 3), composer)
                        // The click action is keyed on onSelect and on the option value, so each
                        // option keeps its own action until one of the two changes.
                        val keysChanged = composer.f(onSelect) or composer.f(value)
                        var onClick = composer.P()
                        if (keysChanged || onClick === b1.n_2.a) {
                            // The action captures expanded as well as onSelect and value, but
                            // expanded is not one of the keys checked above.
                            onClick = app.editor.actions.ActionLambda(onSelect, value, expanded, 6)
                            composer.k0(onClick)
                        }
                        y0.m_2.b(text, onClick as p9.a_2, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            7 -> {
                val selectedFamily = first as b1.i1_2
                val expanded = second as b1.i1_2
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Each font family gets its own item, and its action is rebuilt only when
                    // selectedFamily or that family changes.
                    for (family in TextNodeUpdater.fontFamilies) {
                        // Every entry of fontFamilies must be a String, or this cast throws.
                        val text = l1.l_2.d(-1181362608, CanvasToolContent(family as String, 14), composer)
                        val keysChanged = composer.f(selectedFamily) or composer.f(family)
                        var onClick = composer.P()
                        if (keysChanged || onClick === b1.n_2.a) {
                            onClick = app.editor.actions.ActionLambda(family, selectedFamily, expanded, 18)
                            composer.k0(onClick)
                        }
                        y0.m_2.b(text, onClick as p9.a_2, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
            8 -> {
                val spannable = first as Spannable
                val holder = second as b0.g_2
                val spanStyle = p1 as c3.f0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                // A missing weight falls back to g3.k_2.h, a missing style to 0 and a missing
                // synthesis to 65535, so font resolution always gets four values.
                val weight = spanStyle.c ?: g3.k_2.h
                val fontStyle = spanStyle.d?.a ?: 0
                val synthesis = spanStyle.e?.a ?: 65535
                val fontState = holder.g as k3.c_2
                val resolved = (fontState.j as g3.e_2).b(family, weight, fontStyle, synthesis)
                val typeface: Typeface
                // When the resolved value is not a g3.r_2, it is wrapped together with the
                // previous fontState.o, and the wrapper is stored back into fontState.o. Each such
                // call therefore chains onto the value left by the one before.
                if (resolved !is g3.r_2) {
                    val previous = fontState.o
                    val tracker = j6.m_2(resolved, previous)
                    fontState.o = tracker
                    typeface = tracker.i_2 as Typeface
                } else {
                    typeface = resolved.f as Typeface
                }
                // The span covers start to end of the Spannable and uses the typeface taken from
                // whichever branch ran.
                spannable.setSpan(f3.b_2(1, typeface), start, end, 33)
                return a9.q_2.a
            }
            9 -> {
                val offsetSource = first as p9.a_2
                val transform = second as p9.c_2
                val composer = p2 as b1.l0_2
                // As in kind 0, this composer.a0 call is closed by the composer.p(false) just
                // before the return.
                composer.a0(759876635)
                var rememberedTarget = composer.P()
                val empty = b1.n_2.a
                if (rememberedTarget === empty) {
                    // The target is built from offsetSource only once. Later calls reuse it even
                    // if a different offsetSource is passed in.
                    rememberedTarget = b1.u_2.m(offsetSource)
                    composer.k0(rememberedTarget)
                }
                val target = rememberedTarget as b1.c3_2
                var rememberedAnimation = composer.P()
                // The animation is also built only once, starting from the target's value at that
                // moment and using s0.h0_2.c as its threshold.
                if (rememberedAnimation === empty) {
                    val initial = (target.getValue() as x1.b_2).a
                    val initialOffset = x1.b_2(initial)
                    val converter = s0.h0_2.b
                    val threshold = s0.h0_2.c
                    val thresholdOffset = x1.b_2(threshold)
                    rememberedAnimation = r.c_2<Any?, Any?>(initialOffset, converter, thresholdOffset, 8)
                    composer.k0(rememberedAnimation)
                }
                val animation = rememberedAnimation as r.c_2<*, *>
                // The effect is rebuilt only when the animation object changes, and b1.u_2.e
                // receives the constant a9.q_2.a as its key.
                val animationChanged = composer.h(animation)
                var rememberedEffect = composer.P()
                if (animationChanged || rememberedEffect === empty) {
                    rememberedEffect = a6.f_2(target, animation, null, 18)
                    composer.k0(rememberedEffect)
                }
                val effect = rememberedEffect as p9.e_2
                b1.u_2.e(composer, a9.q_2.a, effect)
                val animatedValue = animation.c
                val valueChanged = composer.f(animatedValue)
                var rememberedProvider = composer.P()
                // A new provider is built each time animation.c changes, and transform turns it
                // into the modifier this branch returns.
                if (valueChanged || rememberedProvider === empty) {
                    rememberedProvider = s0.g0_2(animatedValue, 0)
                    composer.k0(rememberedProvider)
                }
                val modifier = transform.f(rememberedProvider as p9.a_2) as r1.q_2
                composer.p(false)
                return modifier
            }
            else -> {
                // Any kind outside 0 to 9, negative values included, reaches this branch, so its
                // casts throw if first is not a p9.c_2 or second is not a u.c_2.
                val content = first as p9.c_2
                val state = second as u.c_2
                val composer = p2 as b1.l0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedBuilder = composer.P()
                    // The builder has no key, so one instance is kept for all calls, and its list
                    // must be emptied before content fills it again.
                    if (rememberedBuilder === b1.n_2.a) {
                        rememberedBuilder = u.d_2()
                        composer.k0(rememberedBuilder)
                    }
                    val builder = rememberedBuilder as u.d_2
                    // Rebuild the entries from scratch on every composition
                    builder.a.clear()
                    content.f(builder)
                    // The builder is handed the state only after content has added all of its
                    // entries.
                    builder.a(state, composer, 0)
                } else {
                    composer.V()
                }
                return a9.q_2.a
            }
        }
    }
}
