/*
 * Runs one of many one-argument function bodies, picked by kind, against the captured object. Each
 * branch first casts captured and the argument to the types it needs, so a kind paired with the
 * wrong captured type fails at that cast with a ClassCastException. Kinds 0 to 28 have their own
 * branches and any other kind falls to the last branch. The bodies include paged scroll-delta
 * handling (1 and 8), locked shutdown bookkeeping (3), collecting watched values (4), string
 * builders (5, 6 and 16) and drawing on an a2.d_2 receiver (17, 22, 23, 25 and 27). The instance
 * keeps no mutable state of its own, so every change lands in the captured objects.
 */
package app.editor.actions

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable

import b1.d1_2
import b1.g2_2
import b1.l2_2
import b1.t2
import b1.y1_2

import com.dalreto.canvas.NativeCanvasActivity

import app.suspend.h1_2
import d0.i0_2

import h0.o1_2

import app.canvas.LayerInfo
import app.canvas.CompanionPalette
import app.canvas.ShapeGeometry
import app.canvas.ProjectUtils
import app.canvas.ActionRunner
import app.canvas.NativeSelectionBounds
import app.canvas.VectorPenAdornment
import app.canvas.SourceState
import app.canvas.ResponseWaitLambda
import app.canvas.MemoryLease
import app.canvas.ViewCache
import app.canvas.EditorUiState
import app.canvas.InkCodec
import app.canvas.NativeCanvasView
import app.canvas.HtmlSessionView

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import o.g0_2

import r2.a2_2
import r2.b2_2

import s0.d0_2

/** Runs one of several merged lambda bodies, selected by [kind], on the [captured] value. */
class MultiLambda(val kind: Int, val captured: Any?) : p9.Function1 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // No branch returns early from a shared path, so each branch's return value is the whole
        // result of invoke.
        when (this.kind) {
            0 -> {
                // Passes the captured d and the argument, cast to Int, to q and returns q's result
                // unchanged.
                val capture = this.captured as b0.p_2
                val op = capture.q(capture.d, p1 as Int)
                return op
            }
            1 -> {
                val capture = this.captured as b0.z_2
                val fnIn = p1 as Float
                // The delta is negated on entry and on exit, so the branch works in the opposite
                // sign from its caller. It returns zero at once when the negated delta is negative
                // and d() is false, or positive and a() is false. In that case the pending amount
                // h is left untouched.
                var fnOut = -fnIn
                if (fnOut < 0f && !capture.d() || fnOut > 0f && !capture.a()) {
                    fnOut = 0f
                } else {
                    // If more than 0.5 of pending scroll is already in h at this point, y.a_2.c is
                    // called with the message shown.
                    if (!(Math.abs(capture.h) <= 0.5f)) y.a_2.c("entered drag with non-zero pending scroll")
                    capture.d = true
                    capture.h += fnOut
                    // Pending amounts within ±0.5 are only stored, so small deltas add up across
                    // calls until they exceed the threshold.
                    if (Math.abs(capture.h) > 0.5f) {
                        val readPointer = capture.h
                        // Math.round on a Float gives an Int, for example -2.6 becomes -3 and 2.5
                        // becomes 3.
                        val readFloat = Math.round(readPointer)
                        val f2 = readFloat
                        var pageResult: b0.t_2? = (capture.f.getValue() as b0.t_2).f(f2, !capture.b)
                        if (pageResult != null) {
                            val firstPageTo = capture.c
                            // When c is set, it must also accept the same rounded amount. If c.f
                            // returns null, pageResult becomes null and the fallback path below
                            // runs even though the first lookup succeeded.
                            if (firstPageTo != null) {
                                val updatedFloat = firstPageTo.f(f2, true)
                                if (updatedFloat != null) capture.c = updatedFloat else pageResult = null
                            }
                        }
                        if (pageResult != null) {
                            capture.f(pageResult, capture.b, true)
                            capture.v.setValue(Unit)
                            // readPointer holds h as it was before these calls, so the first
                            // argument is how far h moved during them.
                            capture.h(readPointer - capture.h, pageResult)
                        } else {
                            val scrollState = capture.k
                            scrollState?.k()
                            capture.h(readPointer - capture.h, capture.g())
                        }
                    }
                    // Any leftover above 0.5 is taken back out of the result and h is reset. For
                    // example, with p1 = 3 and h left at -3, fnOut becomes 0 and zero is returned.
                    if (!(Math.abs(capture.h) <= 0.5f)) {
                        fnOut -= capture.h
                        capture.h = 0f
                    }
                }
                return -fnOut
            }
            2 -> {
                (this.captured as b1.t_2).y(p1)
                return Unit
            }
            3 -> {
                val capture = this.captured as l2_2
                // The argument is the completion cause and may be null. The new exception carries
                // it as its cause.
                val cause = p1 as Throwable?
                val recomposerJobCancellationError = CancellationException("Recomposer effect job completed")
                recomposerJobCancellationError.initCause(cause)
                // The lock on c makes the state change and job handling below happen as one step
                // with other code that locks c.
                synchronized(capture.c) {
                    val effectJob = capture.d
                    // With a job present, u moves to ShuttingDown, the job receives the exception
                    // through c, r is cleared, and a d1_2 holding the cause is handed to the job's
                    // B. Without a job, the exception is kept in e and u moves straight to
                    // ShutDown.
                    if (effectJob != null) {
                        val stateFlow = capture.u
                        val g2 = g2_2.ShuttingDown
                        stateFlow.k(null, g2)
                        effectJob.c(recomposerJobCancellationError)
                        capture.r = null
                        effectJob.B(d1_2(3, capture, cause))
                    } else {
                        capture.e = recomposerJobCancellationError
                        val flowValue = capture.u
                        val g2 = g2_2.ShutDown
                        flowValue.k(null, g2)
                    }
                }
                return Unit
            }
            4 -> {
                val capture = this.captured as t2
                val tail = capture.f!!
                if (capture.f != tail) {
                    y1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // e and c are never both non-null. The first value is stored in c, and a second
                // distinct call moves c and the new value into a fresh g0_2 set held in e,
                // clearing c. Later values go straight into e. So values A, B, C leave c null and
                // e holding all three.
                val op = capture.e
                val prevFnOut = capture.c
                if (op != null) {
                    // Reaching this point with c still set calls y1_2.b with the message
                    // describing the expected state.
                    if (prevFnOut != null) y1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    op.a(p1)
                } else {
                    if (prevFnOut == null) {
                        capture.c = p1
                    } else {
                        val mutableSet = g0_2()
                        mutableSet.a(prevFnOut)
                        mutableSet.a(p1)
                        capture.e = mutableSet
                        capture.c = null
                    }
                }
                return Unit
            }
            // The identity check keeps a collection that contains itself from recursing back into
            // its own toString. Kotlin's toString on a null argument yields "null".
            5 -> return (if (p1 === this.captured) "(this Collection)" else p1.toString())
            6 -> {
                val capture = this.captured
                val entry = p1 as Map.Entry<*, *>
                // Applies the same self-reference guard to both the key and the value, giving text
                // such as "k=(this Map)".
                return StringBuilder().append(if (entry.key === capture) "(this Map)" else entry.key.toString())
                    .append('=').append(if (entry.value === capture) "(this Map)" else entry.value.toString()).toString()
            }
            7 -> return (this.captured as c0.r_2).b(p1 as Int)
            8 -> {
                val capture = this.captured as c0.v_2
                val fnIn = p1 as Float
                var fnOut = -fnIn
                // Same flow as kind 1, but with Int rounding through roundToInt, state held in g,
                // e, j and r, and without setting a drag flag before accumulating.
                if (fnOut < 0f && !capture.d() || fnOut > 0f && !capture.a()) {
                    fnOut = 0f
                } else {
                    if (!(Math.abs(capture.g) <= 0.5f)) y.a_2.c("entered drag with non-zero pending scroll")
                    capture.g += fnOut
                    if (Math.abs(capture.g) > 0.5f) {
                        val readPointer = capture.g
                        // roundToInt rounds halves upward, so 2.5 gives 3 and -2.5 gives -2, and
                        // it throws on NaN.
                        val readInt = readPointer.roundToInt()
                        var pageResult: c0.m_2? = (capture.e.getValue() as c0.m_2).f(readInt, !capture.b)
                        if (pageResult != null) {
                            val firstPageTo = capture.c
                            if (firstPageTo != null) {
                                val updatedInt = firstPageTo.f(readInt, true)
                                if (updatedInt != null) capture.c = updatedInt else pageResult = null
                            }
                        }
                        if (pageResult != null) {
                            capture.f(pageResult, capture.b, true)
                            capture.r.setValue(Unit)
                            capture.h(readPointer - capture.g, pageResult)
                        } else {
                            val scrollState = capture.j
                            scrollState?.k()
                            capture.h(readPointer - capture.g, capture.g())
                        }
                    }
                    if (!(Math.abs(capture.g) <= 0.5f)) {
                        fnOut -= capture.g
                        capture.g = 0f
                    }
                }
                return -fnOut
            }
            9 -> {
                val capture = this.captured as d0.x_2
                return c.c_2(1, capture)
            }
            10 -> {
                val capture = this.captured as i0_2
                return c.c_2(3, capture)
            }
            11 -> {
                val capture = this.captured as o1.f_2?
                val op = if (capture != null) capture.d(p1) else true
                return op
            }
            12 -> {
                val capture = this.captured as Ref.ObjectRef<MutableList<d0.n0_2>?>
                val op = ((p1 as b2_2) as h1_2).t
                val list = capture.element
                // The list is created lazily on the first call and then appended to, so
                // ObjectRef.element stays null until at least one node has been seen.
                val readAsFloatList = if (list != null) { list.add(op); list } else { mutableListOf(op) }
                capture.element = readAsFloatList
                return a2_2.SkipSubtreeAndContinueTraversal
            }
            13 -> {
                val capture = this.captured as g3.e_2
                // Builds a copy of the argument with its first constructor slot set to null and
                // fields b, c, d and e kept, passes it to a and returns that result's f.
                val captureWatcher = p1 as g3.q_2
                val prev = captureWatcher.b
                return capture
                    .a(g3.q_2(
                        null,
                        prev,
                        captureWatcher.c,
                        captureWatcher.d,
                        captureWatcher.e
                    )).f
            }
            14 -> {
                val capture = this.captured as s0.n_2
                val capture1Applier = p1 as z2.x_2
                val collectOutLambda = capture.a()
                // capture.a() is evaluated once, and its result is passed along with Cursor,
                // Middle and true into the value stored under s0.f0_2.c.
                capture1Applier.a(s0.f0_2.c, s0.e0_2(h0.e0_2.Cursor, collectOutLambda, d0_2.Middle, true))
                return Unit
            }
            15 -> {
                val capture = this.captured as o1_2
                var fnOut = p1 as Float
                // Clamps the delta so a.f() plus it stays within 0 to b.f(), stores the new value
                // through a.g and returns the part actually applied. With a = 90, b = 100 and p1 =
                // 20, it stores 100 and returns 10. With a = 5 and p1 = -8, it stores 0 and
                // returns -5.
                val eventScheduleLambda = capture.a.f() + fnOut
                if (eventScheduleLambda > capture.b.f()) fnOut = capture.b.f() - capture.a.f()
                else if (eventScheduleLambda < 0f) fnOut = -capture.a.f()
                capture.a.g(capture.a.f() + fnOut)
                return (fnOut)
            }
            16 -> {
                val capture = this.captured as h3.g_2
                val command = p1 as h3.g_2
                // The command identical to captured gets a " > " marker and every other command
                // gets three spaces, so a list of these lines lines up with the current one
                // flagged.
                val prefix = if (capture === command) " > " else "   "
                val eventScheduleText = StringBuilder().append(prefix)
                // Text-bearing commands print only the text length and the cursor position. Five
                // other known subtypes use their own toString, and unknown ones print the class's
                // simple name or a placeholder.
                val snapshot = when (command) {
                    is h3.a_2 -> "CommitTextCommand(text.length=${command.a.g.length}, newCursorPosition=${command.b})"
                    is h3.s_2 -> "SetComposingTextCommand(text.length=${command.a.g.length}, newCursorPosition=${command.b})"
                    is h3.r_2 -> command.toString()
                    is h3.e_2 -> command.toString()
                    is h3.f_2 -> command.toString()
                    is h3.t_2 -> command.toString()
                    is h3.i -> "FinishComposingTextCommand()"
                    is h3.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName
                        ?: "{anonymous EditCommand}"}"
                }
                return eventScheduleText.append(snapshot).toString()
            }
            17 -> {
                val capture = this.captured as CompanionPalette
                val fountainStyleDockProps = p1 as a2.d_2
                val color = capture.backColor
                // d() packs width in its high 32 bits and height in its low 32 bits as float bit
                // patterns. For a 100 by 50 area the back shape is 72 by 36 at offset zero, and
                // the front is 62 by 31 at offset (34, 17).
                val backWidth = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() shr 32).toInt()) * 0.72f
                val backHeight = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() and 0xffffffffL).toInt()) * 0.72f
                a2.d_2.j(fountainStyleDockProps, color, 0L,
                     (java.lang.Float.floatToRawIntBits(backWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(backHeight).toLong() and 0xffffffffL),
                     (java.lang.Float.floatToRawIntBits(6f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(6f).toLong() and 0xffffffffL),
                     null,
                     242)
                val frontColor = capture.frontColor
                val frontLeft = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() shr 32).toInt()) * 0.34f
                val frontTop = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() and 0xffffffffL).toInt()) * 0.34f
                val frontOffset = (java.lang.Float.floatToRawIntBits(frontLeft).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(frontTop).toLong() and 0xffffffffL)
                val frontWidth = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() shr 32).toInt()) * 0.62f
                val frontHeight = java.lang.Float.intBitsToFloat((fountainStyleDockProps.d() and 0xffffffffL).toInt()) * 0.62f
                a2.d_2.j(fountainStyleDockProps, frontColor, frontOffset,
                     (java.lang.Float.floatToRawIntBits(frontWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(frontHeight).toLong() and 0xffffffffL),
                     (java.lang.Float.floatToRawIntBits(6f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(6f).toLong() and 0xffffffffL),
                     a2.h_2(3f, 0f, 0, 0, null, 30), 224)
                // Both shapes use a 6 by 6 value in the same packed form. Only the front shape
                // passes an a2.h_2 built with 3f.
                return Unit
            }
            18 -> {
                val capture = this.captured as SourceState
                // Runs only when the argument is null. Any throwable from building the call or
                // closing its result is caught and passed to ua.g_2.m, so the body never throws.
                if (p1 as Throwable? == null) {
                    try {
                        val waitLambda = ResponseWaitLambda(capture, null, 0)
                        val closeable = aa.z_2.y(e9.i.f, waitLambda) as ja.z_2?
                        closeable?.close()
                    } catch (t: Throwable) {
                        ua.g_2.m(t)
                    }
                }
                return Unit
            }
            19 -> {
                val capture = this.captured as NativeCanvasActivity
                val opNow = p1 as NativeCanvasView
                // Stores the view on the activity each time this runs, replacing any earlier
                // canvasSession.
                capture.canvasSession = opNow
                return Unit
            }
            20 -> {
                val capture = this.captured as LayerInfo
                val semanticsReceiver = p1 as z2.x_2
                // Passes the receiver and a text formed from a fixed prefix and the layer label to
                // z2.v_2.b.
                z2.v_2.b(semanticsReceiver, "选择 ${capture.label}")
                return Unit
            }
            21 -> {
                val capture = this.captured as EditorUiState
                val htmlViewOpNow = p1 as HtmlSessionView
                htmlViewOpNow.applyState(capture)
                return Unit
            }
            22 -> {
                val capture = this.captured as NativeSelectionBounds
                val shapesScope = p1 as a2.d_2
                // Offset and size are each packed as two float bit patterns in one long.
                val rect = capture.left
                val vec = (java.lang.Float.floatToRawIntBits(rect).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(capture.top).toLong() and 0xffffffffL)
                // Size is derived from the edges, so left 10, top 20, right 110 and bottom 70 give
                // a size of 100 by 50 drawn at offset (10, 20).
                val featureRect = capture.right - capture.left
                val offsetRect = (java.lang.Float.floatToRawIntBits(featureRect).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(capture.bottom - capture.top).toLong() and 0xffffffffL)
                a2.d_2.W(shapesScope, ActionRunner.accentColor, vec, offsetRect, 0f,
                     a2.h_2(shapesScope.t(1.5f), 0f, 0, 0, null, 30), 104)
                return Unit
            }
            23 -> {
                val capture = this.captured as ShapeGeometry
                val shapesScope = p1 as a2.d_2
                val start = (java.lang.Float.floatToRawIntBits(capture.startX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(capture.startY).toLong() and 0xffffffffL)
                val end = (java.lang.Float.floatToRawIntBits(capture.endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(capture.endY).toLong() and 0xffffffffL)
                // Draws a pair of circles at both the start and end points. Each pair is a
                // y1.s_2.c call without a stroke followed by an accentColor call with a stroke,
                // both with a radius of 4 scaled through t.
                for (handle in listOf(x1.b_2(start), x1.b_2(end))) {
                    val center = handle.a
                    val radius = 4f
                    a2.d_2.B(shapesScope, y1.s_2.c, shapesScope.t(radius), center, null, 120)
                    a2.d_2.B(shapesScope, ActionRunner.accentColor, shapesScope.t(radius), center,
                         a2.h_2(shapesScope.t(1.5f), 0f, 0, 0, null, 30), 104)
                }
                return Unit
            }
            24 -> {
                val capture = this.captured as MemoryLease
                val index = p1 as Int
                // Holding the lock on the lease keeps the range check, the buffer read and the
                // decode together. The range check runs first, so an index outside 0 to cols-1
                // reports "Failed requirement." even after the buffer is gone.
                return synchronized(capture) {
                    if (index < 0 || index >= capture.cols) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    val buffer = capture.buffer ?: throw IllegalArgumentException("INK_SUFFIX_CLOSED")
                    // Each sample spans 12 slots of the buffer.
                    InkCodec.decodeRecord(buffer, index * 12)
                }
            }

            25 -> {
                val capture = this.captured as VectorPenAdornment
                val shapesScope = p1 as a2.d_2
                val anchorColor = y1.y_2.d(4278216447L)
                val preview = capture.preview
                val selectedIndex = capture.selectedIndex
                val anchorRadius = capture.anchorRadius
                val highlightFirstAnchor = capture.highlightFirstAnchor
                // The preview segment is a cubic through both controls when they exist, and
                // otherwise a d call to the end point. It is stroked with equal dash and gap
                // lengths of 4 times b().
                if (preview != null) {
                    val end = preview.end
                    val geoPath = y1.k_2.a()
                    val path = geoPath.a
                    val start = preview.start
                    path.moveTo(start.x, start.y)
                    val controls = preview.controls
                    if (controls != null) {
                        val first = controls.first
                        val second = controls.second
                        path.cubicTo(first.x, first.y, second.x, second.y, end.x, end.y)
                    } else {
                        geoPath.d(end.x, end.y)
                    }
                    val dashColor = y1.s_2.b(0.6f, anchorColor)
                    val strokeWidth = shapesScope.b()
                    val dash = 4f
                    val intervals = floatArrayOf(shapesScope.b() * dash, shapesScope.b() * dash)
                    val pathEffect = y1.i(DashPathEffect(intervals, 0f))
                    a2.d_2.d0(shapesScope, geoPath, dashColor,
                         a2.h_2(strokeWidth, 0f, 0, 0, pathEffect, 14),
                         52)
                }
                // For each anchor, both the in-handle and the out-handle get a line from the
                // anchor point, a filled circle and an outlined circle, each with handleRadius.
                capture.anchors.forEachIndexed { index, anchor ->
                    val point = anchor.point
                    for (handle in arrayListOf(anchor.inHandle, anchor.outHandle)) {
                        a2.d_2.x(shapesScope, y1.s_2.b(0.7f, anchorColor), ProjectUtils.toOffset(point), ProjectUtils.toOffset(handle), shapesScope.b(), 0, 496)
                        a2.d_2.B(shapesScope, anchorColor, capture.handleRadius, ProjectUtils.toOffset(handle), null, 120)
                        a2.d_2.B(shapesScope, y1.s_2.c, capture.handleRadius, ProjectUtils.toOffset(handle),
                             a2.h_2(shapesScope.b(), 0f, 0, 0, null, 30), 104)
                    }
                    // Only the first anchor, and only when highlightFirstAnchor is true, gets an
                    // extra ring of radius anchorRadius plus 6 times b(), with a stroke of 2 times
                    // b().
                    if (index == 0 && highlightFirstAnchor) {
                        a2.d_2.B(shapesScope, y1.s_2.b(0.8f, y1.y_2.d(4278242406L)), shapesScope.b() * 6 + anchorRadius, ProjectUtils.toOffset(point),
                             a2.h_2(shapesScope.b() * 2, 0f, 0, 0, null, 30), 104)
                    }
                    val selected = selectedIndex != null && index == selectedIndex
                    // The selected anchor is filled with y1.s_2.c instead of anchorColor, and its
                    // outline is 2 times b() instead of 1.5 times b().
                    a2.d_2.B(shapesScope, if (selected) y1.s_2.c else anchorColor, capture.anchorRadius, ProjectUtils.toOffset(point), null, 120)
                    a2.d_2.B(shapesScope, anchorColor, capture.anchorRadius, ProjectUtils.toOffset(point),
                         a2.h_2(shapesScope.b() * (if (selected) 2f else 1.5f), 0f, 0, 0, null, 30), 104)
                }
                // The cursor ring, with radius anchorRadius minus b(), is drawn only when the
                // first anchor is not highlighted.
                if (!highlightFirstAnchor) {
                    a2.d_2.B(shapesScope, y1.s_2.b(0.5f, anchorColor), anchorRadius - shapesScope.b(), ProjectUtils.toOffset(capture.cursor),
                         a2.h_2(shapesScope.b(), 0f, 0, 0, null, 30), 104)
                }
                return Unit
            }

            26 -> {
                val capture = this.captured as ia.c_2
                capture.g(null)
                return Unit
            }
            27 -> {
                val capture = this.captured as Drawable
                val shapesScope = p1 as a2.d_2
                val bitmapOut = shapesScope.y().o()
                // Bounds come from the packed size with fractions cut off, so a width of 99.7 sets
                // a right edge of 99.
                capture.setBounds(0, 0, java.lang.Float.intBitsToFloat((shapesScope.d() shr 32).toInt()).toInt(), java.lang.Float.intBitsToFloat((shapesScope.d() and 0xffffffffL).toInt()).toInt())
                val bounds = y1.c_2.a(bitmapOut)
                capture.draw(bounds)
                return Unit
            }
            28 -> {
                val capture = this.captured as n0.c_2
                // Forwards the argument, cast to j0.a_2, and an r2.l_2.h result built from
                // captured and s2.i0_2.b to v's e.
                capture.v.e(p1 as j0.a_2, r2.l_2.h(capture, s2.i0_2.b))
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, including negative ones, lands here. The argument must
                // be a function that accepts the captured j0.a_2.
                val capture = this.captured as j0.a_2
                (p1 as (j0.a_2) -> Any?).invoke(capture)
                return Unit
            }
        }
    }

    /**
     * The third argument is accepted and discarded, so this builds the same instance as the
     * two-argument form.
     */
    constructor(kind: Int, captured: Any?, ignored: Any?) : this(kind, captured)

    /**
     * Fixes kind at 18 with sourceState as the captured value. The viewCache argument is not kept.
     */
    constructor(viewCache: ViewCache, sourceState: SourceState) : this(18, sourceState)
}
