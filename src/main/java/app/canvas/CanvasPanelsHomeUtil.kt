/*
 * Provides the building blocks the home composables are written with. homeLayout opens a layout
 * node on the composer, writes its policy, locals, key hash and modifier, runs content inline,
 * then closes the node. homeColumn and homeRow fix the policy. homeGroup wraps conditional content
 * in a keyed group, and homeRemember stores a value in the composer slot on first use. The
 * remaining helpers build texts and text buttons, and wrap plain lambdas as p9 actions.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// Helpers of the home screen's members of CanvasPanelsKt: the inline layouts, texts and remembered
// values the home composables are built of.

// ---- layout helpers: Column/Row/Box as the composer builds them inline -------------------------

internal inline fun homeLayout(composer: b1.l0_2, policy: Any, modifier: r1.q_2, content: () -> Unit) {
    // The key hash, locals and materialized modifier are all read before the node starts. Each is
    // then written into the node after it is created or reused.
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val materialized = r1.a_2.c(composer, modifier)
    composer.d0()
    if (composer.S) composer.k(r2.g_2.b) else composer.n0()
    b1.u_2.z(composer, policy, r2.g_2.f)
    b1.u_2.z(composer, locals, r2.g_2.e)
    b1.u_2.z(composer, keyHash, r2.g_2.g)
    b1.u_2.v(composer, r2.g_2.h)
    b1.u_2.z(composer, materialized, r2.g_2.d)
    // Content runs only after the node's values are set, and composer.p(true) closes the node
    // after it.
    content()
    composer.p(true)
}

internal inline fun homeColumn(composer: b1.l0_2, modifier: r1.q_2 = r1.n_2.b, content: () -> Unit) =
    homeLayout(composer, z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0), modifier, content)

internal inline fun homeRow(composer: b1.l0_2, modifier: r1.q_2 = r1.n_2.b, content: () -> Unit) =
    homeLayout(composer, z.b1_2.a(z.h_2.b, r1.b_2.p, composer, 48), modifier, content)

/** Content shown only sometimes keeps its own group. */
internal inline fun homeGroup(composer: b1.l0_2, key: Int, content: () -> Unit) {
    // Callers pass a different key for the shown and hidden branch (1/2, 61/62), so a branch's
    // remembered values do not leak into the other.
    composer.a0(key)
    content()
    composer.p(false)
}

@Suppress("UNCHECKED_CAST")
internal inline fun <T> homeRemember(composer: b1.l0_2, init: () -> T): T {
    val value = composer.P()
    // b1.n_2.a marks an empty slot. Only then does init run, and its result is stored through k0.
    if (value !== b1.n_2.a) return value as T
    val created = init()
    composer.k0(created)
    return created
}

/** Remembered until key changes. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> homeRemember(composer: b1.l0_2, key: Any?, init: () -> T): T {
    val changed = composer.f(key)
    val value = composer.P()
    // init runs again when composer.f(key) reports a changed key, even if a value is already
    // stored.
    if (!changed && value !== b1.n_2.a) return value as T
    val created = init()
    composer.k0(created)
    return created
}

internal fun homePalette(composer: b1.l0_2): CompanionPalette = composer.j(AppThemeLocal.defaultFont) as CompanionPalette

/** Text with the given color (0: the content color), size in sp (0: the style's) and weight. */
internal fun homeText(
    composer: b1.l0_2,
    value: String,
    color: Long = 0L,
    sizeSp: Int = 0,
    bold: Boolean = false,
    modifier: r1.q_2? = null,
    maxLines: Int = 0,
) {
    // Each given argument clears its bit from 0x3FFFE. For example, color and bold give 0x3FFFE &
    // ~4 & ~64 = 0x3FFBA.
    var defaults = 0x3FFFE
    if (modifier != null) defaults = defaults and 2.inv()
    if (color != 0L) defaults = defaults and 4.inv()
    if (sizeSp != 0) defaults = defaults and 16.inv()
    if (bold) defaults = defaults and 64.inv()
    if (maxLines != 0) defaults = defaults and 0x4000.inv()
    y0.u6_2.b(
        value, modifier, color, if (sizeSp != 0) s9.a_2.A(sizeSp) else 0L, if (bold) g3.k_2.j else null,
        0L, 0L, if (maxLines != 0) 2 else 0, false, maxLines, 0, null, composer, 0, 0, defaults,
    )
}

/** A text button whose label is a plain string. */
internal fun homeTextButton(composer: b1.l0_2, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    y0.g4_2.m(
        { onClick(); Unit }, null, enabled, null, null, null,
        { _: Any?, c: Any?, _: Any? -> homeText(c as b1.l0_2, label); Unit },
        composer, 805306368, 506,
    )
}

/**
 * Wraps a plain lambda as a p9.a_2 whose a() runs block and returns Unit. homeAction1 does the
 * same for one argument through f.
 */
internal fun homeAction0(block: () -> Unit): p9.a_2 = object : p9.a_2 {
    override fun a(): Any? {
        block()
        return Unit
    }
}

internal fun homeAction1(block: (Any?) -> Unit): p9.c_2 = object : p9.c_2 {
    override fun f(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

