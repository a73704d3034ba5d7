/*
 * Bundles many unrelated two-argument callbacks into one class: a constructor picks a branch
 * number and one captured object, and invoke casts that object and both arguments to what that
 * branch expects, then runs it. Several branches scan open-addressing hash tables stored as packed
 * metadata longs with a parallel key or value array, and do their work under the captured object's
 * lock. The rest drive a composer (open a group, emit content, close it), read a font asset,
 * schedule work, validate saved lists, compute bottom-sheet anchors or pack alignment offsets.
 * Branches return Unit, a Boolean, a computed value or null.
 */
package app.canvas.pen

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import com.dalreto.canvas.MainActivity
import app.canvas.ActionRunnable2
import app.canvas.AppearancePrefs
import app.canvas.CanvasUser
import app.canvas.CanvasTheme
import app.canvas.ComposeRenderer
import app.canvas.NativeDrawingDimensions
import app.canvas.formatNumber
import app.canvas.labelColor
import b1.b0_2
import b1.d1_2
import b1.d2_2
import b1.f_2
import b1.g2_2
import b1.h1_2
import b1.i1_2
import b1.j_2
import b1.l0_2
import b1.l2_2
import b1.n_2
import b1.o2_2
import b1.p_2
import b1.t2
import b1.u_2
import p1.t_2
import p1.w_2
import p2.h_2
import y0.a5_2
import java.io.ByteArrayOutputStream
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Holds the branch selector and the single captured value; both stay fixed after construction, so
 * one instance always runs the same branch.
 */
class ComposeLambda2(
    val kind: Int,
    val captured: Any?,
) : p9.Function2 {

    /**
     * Drops its first argument and forwards only kind and captured to the primary constructor.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Dispatches on kind; an unknown kind falls to the last branch, which treats captured as an
     * alignment. Any argument of the wrong runtime type fails at its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Records p2 as an observer on the owner when it is a j_2, lazily creating the
                // observer collection; an o2_2 or d2_2 gets its own handling, and one value may
                // match several checks.
                val owner = captured as l1.m_2
                if (p2 is j_2) {
                    var observers = owner.h
                    if (observers == null) {
                        observers = o.g0_2()
                        owner.h = observers
                    }
                    observers.j(p2)
                    owner.f.b(p2)
                }
                if (p2 is o2_2) {
                    owner.e(p2)
                }
                if (p2 is d2_2) {
                    p2.e()
                }
                Unit
            }
            1 -> {
                val composer = p1 as l0_2
                val bits = p2 as Int
                // bits packs change flags: bit 0 and whether the low two bits differ from 2 decide
                // whether the composer may skip this content.
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    throw NullPointerException()
                }
                Unit
            }
            2 -> {
                val holder = captured as h1_2
                val set = p1 as Set<Any?>
                // Everything below runs under holder.a_3, so the key scan, the value notifications
                // and the final clear happen as one step with respect to other users of that lock.
                synchronized(holder.a_3) {
                    val map = holder.b
                    val remover = d1_2(set, holder)
                    val keys = map.b
                    val metadata = map.a
                    // Each metadata long describes eight slots, one byte each; lastIndex is the
                    // last group index to visit, and a negative value means the table has no
                    // groups to scan.
                    val lastIndex = metadata.size - 2
                    // Scan the open-addressing metadata for occupied slots.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group is opened only when this mask test finds a byte that may be
                            // occupied; inside it, each byte below 128 counts as a live entry and
                            // the long is shifted right by eight to reach the next slot.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex and 7 for the last
                                // one: when i equals lastIndex the difference is 0, its inverse is
                                // -1, and the unsigned shift by 31 yields 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot index is group times eight plus byte position, so
                                        // byte 3 of group 2 reads keys[19].
                                        remover(keys[(i shl 3) + j])
                                    }
                                    slot = slot shr 8
                                }
                                // A partial count only happens on the last group, so this ends the
                                // scan there.
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // After removing the changed keys, the second table's values are each resumed
                    // with Unit, then the table is cleared so every waiter is released once.
                    val channels = holder.d
                    val values = channels.b
                    val channelMetadata = channels.a
                    val lastChannelIndex = channelMetadata.size - 2
                    if (lastChannelIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = channelMetadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastChannelIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as ca.v_2<Unit>).n(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastChannelIndex) break
                            i++
                        }
                    }
                    holder.d.b()
                }
                Unit
            }
            3 -> {
                val holder = captured as l2_2
                val set = p1 as Set<Any?>
                // Changes are recorded only while the state is at least Idle; otherwise the block
                // yields null and nothing is queued or resumed.
                val token = synchronized(holder.c) {
                    if ((holder.u.value as g2_2) >= g2_2.Idle) {
                        val pending = holder.h
                        // A c1_2 set exposes its backing scatter table, which is walked directly;
                        // any other Set is iterated normally, and both paths apply the same
                        // filter.
                        if (set is c1.h_2<*>) {
                            val scatterSet = set.f
                            val keys = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val item = keys[(i shl 3) + j]
                                                // A w_2 item is queued only when d(1) is true; every
                                                // other item is queued unconditionally.
                                                if (item !is w_2 || item.d(1)) {
                                                    pending.a(item)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) break
                                    }
                                    if (i == lastIndex) break
                                    i++
                                }
                            }
                        } else {
                            for (item in set) {
                                if (item is w_2 && !item.d(1)) {
                                    continue
                                }
                                pending.a(item)
                            }
                        }
                        // y() runs under the lock and produces the token that is resumed below.
                        holder.y()
                    } else {
                        null
                    }
                }
                // The token is resumed after the synchronized block returns, so o(Unit) runs
                // without holding holder.c.
                if (token != null) (token as aa.h_2<Unit>).o(Unit)
                Unit
            }
            4 -> {
                val holder = captured as t2
                val set = p1 as Set<Any?>
                // Yields holder.f when any changed object is being watched, else null; the return
                // from the synchronized block stops the scan at the first match.
                val flag = synchronized(holder.a_3) {
                    val scoped = holder.d
                    // With no scoped table, only the single object holder.b is checked against the
                    // change set.
                    if (scoped == null) {
                        if (set.contains(holder.b)) holder.f else null
                    } else {
                        val keys = scoped.b
                        val metadata = scoped.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L && set.contains(keys[(i shl 3) + j])) {
                                            return@synchronized holder.f
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                        null
                    }
                }
                // n(Unit) runs after holder.a_3 is released.
                if (flag != null) flag.n(Unit)
                Unit
            }
            5 -> {
                val dispatcher = captured as (Any?) -> Any?
                dispatcher(p1)
                Unit
            }
            6 -> {
                val helper = captured as f_2
                val a = p1 as RectF
                val b = p2 as RectF
                val first = y1.y_2.C(a)
                val second = y1.y_2.C(b)
                // The result of g or a is the branch's return value; helper.f equal to 1 selects
                // the first form.
                when (helper.f) { 1 -> first.g(second); else -> second.a(first.b()) }
            }
            7 -> {
                val collector = captured as ea.u_2
                val acc = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Folds over coroutine context elements: acc counts matching elements and becomes
                // Int.MIN_VALUE on any mismatch.
                val expectedElement = collector.j[key]
                if (key === aa.t_2.g) {
                    val expected = expectedElement as aa.c1_2?
                    var job = element as aa.c1_2?
                    var owner: aa.c1_2? = null
                    // Walk up through scope coroutines to the emitting job's real parent.
                    while (job != null) {
                        // Scope coroutines of type fa.q_2 are stepped over by following their
                        // parent handle, stopping at the expected job or the first job of another
                        // type.
                        if (job === expected || job !is fa.q_2<*>) {
                            owner = job
                            break
                        }
                        // A null handle ends the walk with owner still null, which only matches
                        // when no job was expected.
                        val handle = aa.k1_2.g.get(job) as aa.k_2?
                        job = handle?.parent
                    }
                    if (owner !== expected) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $owner, expected child of $expected.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // For the job key a null expected job leaves acc unchanged; otherwise it adds
                    // one, so acc 2 becomes 3.
                    if (expected != null) acc + 1 else acc
                } else {
                    // Any other element must be the same instance found in collector.j under its
                    // key; a different instance poisons the fold with Int.MIN_VALUE.
                    if (element !== expectedElement) Int.MIN_VALUE else acc + 1
                }
            }
            8 -> {
                val task = captured as s0.u0
                val composer = p1 as l0_2
                h0.m0_2.g(task, composer, u_2.B(1))
                Unit
            }
            9 -> {
                val task = captured as h0.x0_2
                task.e((p2 as x1.b_2).a)
                Unit
            }
            10 -> {
                val holder = captured as CanvasUser
                val composer = p1 as l0_2
                val bits = p2 as Int
                val alignment = r1.b_2.j
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    // With an avatar URL the image is loaded; otherwise a box shows the display
                    // name's first letter.
                    if (holder.avatarUrl != null) {
                        composer.a0(-1605961082)
                        val text = holder.avatarUrl
                        val imageModifier = z.f1_2.c
                        val contentScale = h_2.a
                        val imageTransform = p6.i.z
                        val context = composer.j(s2.i0_2.b) as Context
                        val cache = o6.r_2.a
                        // Reuse the shared image loader, creating it on first use.
                        var loader: Any? = cache.get() as? o6.l_2
                        // compareAndSet retries until the slot holds a loader: a loader placed by
                        // another thread is adopted, and a new one is built at most once per call
                        // and reused across retries.
                        if (loader == null) {
                            var created: Any? = null
                            outer@ while (true) {
                                val current = cache.get()
                                val next: Any?
                                if (current is o6.l_2) {
                                    next = current
                                } else {
                                    if (created == null) {
                                        created = o6.s_2.a(context.applicationContext)
                                    }
                                    next = created
                                }
                                // The inner loop retries only while the slot still holds the value
                                // read; once it changes, the outer loop rereads it.
                                do {
                                    if (cache.compareAndSet(current, next)) {
                                        loader = next
                                        break@outer
                                    }
                                } while (cache.get() === current)
                            }
                        }
                        val delegate = composer.j(p6.q_2.a) as p6.b_2
                        p6.p_2.a(q6.a_2(text, delegate, loader as o6.l_2), imageModifier, imageTransform, alignment, contentScale, composer, 1573296, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-1605587656)
                        val modifier = r1.n_2.b
                        val measurePolicy = z.n_2.d(alignment, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.l()
                        val materialized = r1.a_2.c(composer, modifier)
                        val factory = r2.g_2.b
                        // The layout node is created through the factory when the composer reports
                        // inserting, and reused otherwise; its measure policy, locals, key hash
                        // and modifier are then set in turn.
                        composer.d0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.n0()
                        }
                        u_2.z(composer, measurePolicy, r2.g_2.f)
                        u_2.z(composer, locals, r2.g_2.e)
                        u_2.z(composer, keyHash, r2.g_2.g)
                        u_2.v(composer, r2.g_2.h)
                        u_2.z(composer, materialized, r2.g_2.d)
                        val trimmed = holder.displayName.trim()
                        // Leading spaces are trimmed first, so "  ann" shows "A"; a blank name
                        // shows "C".
                        val initial = trimmed.firstOrNull()?.uppercase() ?: "C"
                        y0.u6_2.b(initial, null, y1.s_2.c, 0L, g3.k_2.k, 0L, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                        composer.p(true)
                        composer.p(false)
                    }
                }
                Unit
            }
            11 -> {
                val block = captured as y0.d6_2
                val composer = p1 as l0_2
                val bits = p2 as Int
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    y0.g4_2.k(block, null, null, composer, 6)
                }
                Unit
            }
            12 -> {
                val activity = captured as MainActivity
                val composer = p1 as l0_2
                val bits = p2 as Int
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    val lifecycleState = w0.d_2.b(activity.getMainViewModel().snapshot, composer)
                    val context = composer.j(s2.i0_2.b) as Context
                    // P returns the remembered slot value; n_2.a marks an empty slot, so prefs are
                    // built once and stored with k0 for later recompositions.
                    var prefsSlot = composer.P()
                    if (prefsSlot === n_2.a) {
                        prefsSlot = AppearancePrefs(context)
                        composer.k0(prefsSlot)
                    }
                    val prefs = prefsSlot as AppearancePrefs
                    var presetSlot = composer.P()
                    if (presetSlot === n_2.a) {
                        // A missing preference gives "SYSTEM"; a null or unknown stored name makes
                        // valueOf throw, which getOrDefault turns into CanvasTheme.SYSTEM.
                        val preset = runCatching {
                            CanvasTheme.valueOf(prefs.preferences.getString("theme_preset", "SYSTEM") ?: "")
                        }.getOrDefault(CanvasTheme.SYSTEM)
                        // The preset is wrapped in a remembered state so ComposeRenderer and
                        // AppTheme share one holder.
                        presetSlot = u_2.s(preset)
                        composer.k0(presetSlot)
                    }
                    val presetState = presetSlot as i1_2
                    app.canvas.AppThemeLocal.AppTheme(
                        presetState.value as CanvasTheme,
                        l1.l_2.d(-1610393315, ComposeRenderer(activity, prefs, context, lifecycleState, presetState), composer),
                        composer as app.canvas.pen.Composer,
                        48,
                    )
                }
                Unit
            }
            13 -> {
                val line = captured as NativeDrawingDimensions
                val composer = p1 as l0_2
                val bits = p2 as Int
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    val hint = line.lineHint
                    // Without a line hint the label is the size, for example "12 × 8"; with one it
                    // lists both endpoints and the length.
                    val text = if (hint == null) {
                        "${formatNumber(line.width)} × ${formatNumber(line.height)}"
                    } else {
                        val endpoints = hint.endpoints
                        val sx = endpoints.startX
                        val sy = endpoints.startY
                        val ex = endpoints.endX
                        val ey = endpoints.endY
                        // Length is the Euclidean distance, so endpoints (0, 0) and (3, 4) give 5.
                        val length = kotlin.math.hypot((ex - sx).toDouble(), (ey - sy).toDouble())
                        "(${formatNumber(sx)}, ${formatNumber(sy)}) → (${formatNumber(ex)}, ${formatNumber(ey)})\n长度 ${formatNumber(length)}"
                    }
                    val modifier = z.b_2.p(r1.n_2.b, 10f, 6f)
                    val fontSize = s9.a_2.A(12)
                    y0.u6_2.b(
                        text,
                        modifier,
                        labelColor,
                        fontSize,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        25008,
                        0,
                        262120,
                    )
                }
                Unit
            }
            14 -> {
                val context = captured as Context
                val name = p1 as String
                val limit = p2 as Int
                // use closes the asset stream on both success and the limit failure.
                context.applicationContext.assets.open("native-html/fonts/$name").use { input ->
                    val output = ByteArrayOutputStream(minOf(limit, 16 * 1024))
                    val scratch = ByteArray(16 * 1024)
                    var total = 0
                    while (true) {
                        // Reads ask for at most limit + 1 - total bytes, so one byte beyond the
                        // limit is enough to detect an oversized file: with limit 10 an 11-byte
                        // file reads 11 and fails require, while a 10-byte file reads 10 and then
                        // hits end of stream.
                        val read = input.read(scratch, 0, minOf(scratch.size, limit + 1 - total))
                        if (read < 0) break
                        if (read == 0) continue
                        total += read
                        require(total <= limit) { "HTML_THEME_ASSET_LIMIT" }
                        output.write(scratch, 0, read)
                    }
                    output.toByteArray()
                }
            }
            15 -> {
                val executor = captured as ScheduledExecutorService
                val delay = p1 as Long
                val task = p2 as () -> Any?
                executor.schedule(ActionRunnable2(task, 0), delay, TimeUnit.MILLISECONDS)
                Unit
            }
            16 -> {
                val pair = captured as a9.i<*, *>
                val composer = p1 as l0_2
                val bits = p2 as Int
                if (!composer.S(bits and 1, bits and 3 != 2)) {
                    composer.V()
                } else {
                    y0.i1_2.b(pair.second as e2.f_2, pair.first as String, null, 0L, composer, 0, 12)
                }
                Unit
            }
            17 -> {
                val holder = captured as k0.d_2
                val composer = p1 as l0_2
                // The read of holder.b sits inside its own composer group, which is opened and
                // closed around it before the value is returned.
                composer.a0(666084174)
                val text = holder.b
                composer.p(false)
                text
            }
            18 -> {
                val classification = captured as TextClassification
                val composer = p1 as l0_2
                composer.a0(950061013)
                // A null label becomes the string "null" through the nullable toString.
                val label = (classification.label as CharSequence?).toString()
                composer.p(false)
                label
            }
            19 -> {
                val action = captured as RemoteAction
                val composer = p1 as l0_2
                composer.a0(-1376593684)
                val title = action.title.toString()
                composer.p(false)
                title
            }
            20 -> {
                val saver = captured as (Any?, Any?) -> Any?
                val scope = p1 as o1.a_2
                // Every non-null item must pass scope.g's check; the first failure throws with its
                // index, and with no checker every item is accepted.
                val list = saver(scope, p2) as List<Any?>
                var index = 0
                val size = list.size
                while (index < size) {
                    val item = list[index]
                    if (item != null) {
                        val canSave = scope.g
                        if (canSave != null && !canSave.d(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                    index++
                }
                // An empty result is stored as null; otherwise a fresh ArrayList copy is returned.
                if (list.isEmpty()) null else ArrayList(list)
            }
            21 -> {
                val state = captured as t_2
                val set = p1 as Set<Any?>
                val ref = state.b
                // Merges incoming change sets into the atomic slot without locking: null becomes
                // the set itself, one stored Set becomes a two-item list, and a list gains the new
                // set at the end. Any other stored value is passed to p_2.b with the message.
                while (true) {
                    val current = ref.get()
                    val next: Collection<Any?> = when (current) {
                        null -> set
                        is Set<*> -> listOf(current, set)
                        is List<*> -> (current as Collection<Any?>) + listOf(set)
                        else -> p_2.b("Unexpected notification")
                    }
                    do {
                        // After a successful swap, state.b() decides whether a SwitchTask is
                        // dispatched through state.a.
                        if (ref.compareAndSet(current, next)) {
                            if (state.b()) {
                                state.a.invoke(app.dispatch.SwitchTask(27, state))
                            }
                            return Unit
                        }
                    } while (ref.get() === current)
                }
            }
            22 -> {
                val task = captured as r.e0_2
                val composer = p1 as l0_2
                task.a(u_2.B(1), composer)
                Unit
            }
            23 -> {
                val holder = captured as Ref.LongRef
                val change = p1 as l2.w_2
                val offset = p2 as x1.b_2
                // The pointer change is consumed before its offset is copied into the shared long
                // holder.
                change.a()
                holder.element = offset.a
                Unit
            }
            24 -> {
                val owner = captured as v.c2_2
                val x = p1 as Float
                val y = p2 as Float
                // Launches work on the owner's scope with the tap position and returns true at
                // once.
                aa.z_2.u(owner.D0(), null, v.b2_2(owner, x, y, null), 3)
                true
            }
            25 -> {
                val task = captured as y0.j2_2
                val composer = p1 as l0_2
                task.a(u_2.B(1), composer)
                Unit
            }
            26 -> {
                val controller = captured as y0.z4
                val sheet = p1 as o3.l_2
                // page is the container height in pixels; the sheet height comes from the low 32
                // bits of the packed size.
                val page = o3.a_2.g((p2 as o3.a_2).a).toFloat()
                val anchors = LinkedHashMap<a5_2, Float>()
                anchors[a5_2.Hidden] = page
                // A half-height anchor is added only when the sheet is taller than half the page
                // and controller.a is false: with page 1000 and height 800 it sits at 500, while
                // Expanded sits at 200.
                if ((sheet.a and 0xFFFFFFFFL).toInt() > page / 2 && !controller.a) {
                    anchors[a5_2.PartiallyExpanded] = page / 2f
                }
                val height = (sheet.a and 0xFFFFFFFFL).toInt()
                // A zero-height sheet gets no Expanded anchor, leaving Hidden as the only anchor.
                if (height != 0) {
                    anchors[a5_2.Expanded] = maxOf(0f, page - height)
                }
                val map = z0.d0_2(anchors)
                // The current value's ordinal chooses the target, falling back to the nearest
                // anchor that exists: ordinal 2 tries PartiallyExpanded, then Expanded, then
                // Hidden.
                val target = when (((controller.d.h as b0_2).value as a5_2).ordinal) {
                    0 -> a5_2.Hidden
                    1 -> if (anchors.containsKey(a5_2.Expanded)) a5_2.Expanded else a5_2.Hidden
                    2 -> if (anchors.containsKey(a5_2.PartiallyExpanded)) a5_2.PartiallyExpanded else {
                        if (anchors.containsKey(a5_2.Expanded)) a5_2.Expanded else a5_2.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Pair(map, target)
            }
            27 -> {
                val delimiters = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // A match is returned as its index paired with length 1, since every delimiter is
                // a single character; null means none remains from startIndex on.
                if (index >= 0) Pair(index, 1) else null
            }
            28 -> {
                val modifier = captured as r1.q_2
                val composer = p1 as l0_2
                z.n_2.a(modifier, composer, u_2.B(1))
                Unit
            }
            else -> {
                val alignment = captured as r1.g_2
                val size = p1 as o3.l_2
                val direction = p2 as o3.m_2
                // Only the horizontal offset is computed: it fills the high 32 bits and the low
                // half is zero, so an offset of 40 packs as 40 shl 32.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                o3.j_2(packed)
            }
        }
    }
}
