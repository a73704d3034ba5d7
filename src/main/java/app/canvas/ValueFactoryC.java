/*
 * Bodies for one Function3 type, picked per instance by variant. Variants 0 to 20 cast p2 to a
 * composer and p3 to an int change mask, then either emit their content or, when composer.S
 * returns false, call composer.V and emit nothing. Variants 21 and 22 pass UTF-8 bytes and a byte
 * array through SpatialNative to register a font or an image under the renderer handle in p1.
 * Variant 23 emits one z.n_2.a call, and 24 and the default measure a child with constraints cut
 * by twice a padding. Any failure leaves through the single catch, which rethrows it unchanged.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import org.json.JSONObject;

import a9.Unit;
import p9.Function3;
import y9.Charsets;
import kotlin.jvm.internal.Intrinsics;

/** Three-argument lambda bodies; {@code variant} selects which one runs. */
public final class ValueFactoryC implements Function3 {
    /**
     * Fixed at construction; 0 to 24 each select a named case, and any other value, negative ones
     * included, falls through to the default measure branch.
     */
    public final int variant;

    public ValueFactoryC(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Catching Throwable lets any checked exception from the calls below leave invoke, which
        // declares none; a ClassCastException from a wrong argument type for the chosen variant
        // also passes through unchanged.
        try {
            switch (this.variant) {
                case 0:
                    {
                        // The composable cases share a shape: p1 is the receiver, p2 the composer
                        // and p3 the change mask, unboxed from Integer, so a null p3 throws
                        // NullPointerException.
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        // Only the receiver is null-checked, under the literal name
                        // $this$OutlinedButton; it is not used afterwards.
                        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                        // The second argument is true unless bits 0x01 and 0x10 read exactly 0x10:
                        // a mask of 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0
                        // gives 0, both true.
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            // Three calls are made on the composer in this order: y0.i1_2.b with
                            // s9.a_2.u(), then z.b_2.d with z.f1_2.m(r1.n_2.b, 8), then the label
                            // text.
                            y0.i1_2.b(s9.a_2.u(), null, null, 0L, composer, 48, 12);
                            z.b_2.d(composer, z.f1_2.m(r1.n_2.b, 8));
                            y0.u6_2.b("\u7f16\u8f91\u6b63\u6587\u4e0e\u5b57\u4f53", null, 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            // Taken when S returns false; nothing is emitted and V is called
                            // instead, and the method still returns Unit.
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Label-only case with a different receiver name; passing s9.a_2.A(14) as the
                // fourth argument comes with 24582 and 262126 in place of the 6 and 262142 used
                // when that argument is 0L.
                case 1:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u5e94\u7528\u5c5e\u6027", null, 0L, s9.a_2.A(14), null, 0L, 0L, 0, false, 0, 0,
                                    null, composer, 24582, 0, 262126);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Cases 2, 4 to 9, 12 to 15, 17, 19 and 20 are alike: receiver name
                // $this$TextButton, one y0.u6_2.b call with a literal label, 0L in the fourth slot
                // and the pair 6 and 262142; only the label differs.
                case 2:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u5173\u95ed", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Same argument pattern as case 1, with s9.a_2.A(12) and the 24582 and 262126
                // pair, but under the $this$TextButton receiver name.
                case 3:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u9000\u51fa\u5f53\u524d\u7ec4", null, 0L, s9.a_2.A(12), null, 0L, 0L, 0, false,
                                    0, 0, null, composer, 24582, 0, 262126);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u91cd\u8bd5\u672c\u673a\u4fdd\u5b58", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Emits the same label literal as case 2.
                case 5:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u5173\u95ed", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u5904\u7406\u672a\u5b8c\u6210\u7b14\u8ff9", null, 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Cases 7, 8 and 9 emit three different literals with otherwise identical
                // arguments.
                case 7:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u5b8c\u6210\u8def\u5f84", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u95ed\u5408\u8def\u5f84", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u53d6\u6d88\u8def\u5f84", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Same three-call sequence as case 0, but the first call takes w0.a_2.f() and the
                // receiver is checked as $this$FilledTonalButton.
                case 10:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.i1_2.b(w0.a_2.f(), null, null, 0L, composer, 48, 12);
                            z.b_2.d(composer, z.f1_2.m(r1.n_2.b, 8));
                            y0.u6_2.b("\u65b0\u5efa\u672c\u5730\u753b\u5e03", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        // Here p1 is a b0.c_2 checked as $this$item, not a row scope.
                        b0.c_2 itemScope = (b0.c_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            long fontSize = s9.a_2.A(12);
                            // The only text call with a modifier in the second slot,
                            // z.b_2.q(r1.n_2.b, 0.0F, 16, 1); together with A(12) in the fourth
                            // slot it passes 24630 and 262124.
                            y0.u6_2.b("\u65b0\u5efa\u7684\u672c\u5730\u753b\u5e03\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\u3002",
                                    z.b_2.q(r1.n_2.b, 0.0F, 16, 1), 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 24630, 0, 262124);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Cases 12, 13, 15 and 17 emit one identical label literal.
                case 12:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u786e\u5b9a", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            // The third slot takes field w of the y0.g0_2 that composer.j returns
                            // for y0.h0_2.a, the only text call with a non-zero third argument,
                            // and the last int becomes 262138.
                            y0.u6_2.b("\u5220\u9664", null, ((y0.g0_2) composer.j(y0.h0_2.a)).w, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 6, 0, 262138);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            // Uses s9.a_2.A(11), the smallest of the three A values, with the same
                            // 24582 and 262126 pair as cases 1 and 3.
                            y0.u6_2.b("\u91cd\u8bd5", null, 0L, s9.a_2.A(11), null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 24582, 0, 262126);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u91cd\u65b0\u52a0\u8f7d", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        z.d1_2 rowScope = (z.d1_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                            y0.u6_2.b("\u9000\u51fa\u5f53\u524d\u8d26\u53f7", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262142);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                // Registers a font: p1 is the renderer handle unboxed from Long, p2 the asset id
                // and p3 the font bytes, both required non-null.
                case 21:
                    {
                        long rendererHandle = (Long) p1;
                        String assetId = (String) p2;
                        byte[] fontBytes = (byte[]) p3;
                        Intrinsics.checkNotNullParameter(assetId, "assetId");
                        Intrinsics.checkNotNullParameter(fontBytes, "bytes");
                        SpatialNative spatialNative = SpatialNative.INSTANCE;
                        // The asset id reaches native code as UTF-8 bytes, so a character in the
                        // range U+0800 to U+FFFF takes three bytes and a two-character id of such
                        // characters is six bytes long.
                        byte[] assetIdBytes = assetId.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(assetIdBytes, "getBytes(...)");
                        // Only the registered flag is returned, autoboxed to Boolean, whereas case
                        // 22 returns the whole result.
                        return spatialNative.result(SpatialNative.rendererRegisterFont(rendererHandle, assetIdBytes, fontBytes))
                                .getBoolean("registered");
                    }
                case 22:
                    {
                        // Registers an image: the request JSONObject is serialised with toString
                        // and sent as UTF-8 bytes alongside the raw image bytes.
                        long rendererHandle = (Long) p1;
                        JSONObject request = (JSONObject) p2;
                        byte[] imageBytes = (byte[]) p3;
                        Intrinsics.checkNotNullParameter(request, "request");
                        Intrinsics.checkNotNullParameter(imageBytes, "bytes");
                        SpatialNative spatialNative = SpatialNative.INSTANCE;
                        String requestJson = request.toString();
                        Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                        byte[] requestBytes = requestJson.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(requestBytes, "getBytes(...)");
                        // The value from spatialNative.result is returned as it is, with no field
                        // picked out.
                        return spatialNative.result(SpatialNative.rendererRegisterImage(rendererHandle, requestBytes, imageBytes));
                    }
                case 23:
                    {
                        // Unlike the other composable cases, the receiver is a u.c_2 and is
                        // actually used, so its change bits are folded into the mask first.
                        u.c_2 scope = (u.c_2) p1;
                        b1.l0_2 composer = (b1.l0_2) p2;
                        int changed = (Integer) p3;
                        // When bits 0x02 and 0x04 are both clear the mask is refined from
                        // composer.f(scope): 4 if it returns true, 2 otherwise, so a mask of 0
                        // becomes 4 or 2.
                        if ((changed & 6) == 0) {
                            changed |= composer.f(scope) ? 4 : 2;
                        }
                        // This test uses 0x13 and 18: a mask of 18 gives 18 & 0x13 = 18, so false
                        // and V runs; a mask of 4 gives 0, so the content is emitted.
                        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                            // The modifier is built outward from r1.n_2.b by z.b_2.q, z.f1_2.c
                            // with 1.0F and z.f1_2.e with u.e_2.k, then t.m_2.e adds scope.c and
                            // y1.y_2.b.
                            z.n_2.a(t.m_2.e(z.f1_2.e(z.f1_2.c(z.b_2.q(r1.n_2.b, 0.0F, u.e_2.l, 1), 1.0F), u.e_2.k),
                                    scope.c, y1.y_2.b), composer, 0);
                        } else {
                            composer.V();
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        // Measures with the horizontal padding removed from the constraints.
                        p2.t0 measureScope = (p2.t0) p1;
                        p2.q0_2 measurable = (p2.q0_2) p2;
                        o3.a_2 constraints = (o3.a_2) p3;
                        // padding comes from measureScope.P for z0.b_2.a and is applied on both
                        // sides, hence the doubling below.
                        int padding = measureScope.P(z0.b_2.a);
                        long constraintsValue = constraints.a;
                        int totalPadding = padding * 2;
                        // totalPadding goes in the first slot of o3.b_2.i and 0 in its second, the
                        // mirror image of the default branch.
                        p2.f1_2 placeable = measurable.e(o3.b_2.i(constraintsValue, totalPadding, 0));
                        int height = placeable.g;
                        // The reported width is the placeable's f minus totalPadding while its g
                        // is kept as the height; padding 8 and f 100 give totalPadding 16 and
                        // width 84.
                        int width = placeable.f - totalPadding;
                        // The middle argument, 1 here and 0 in the default branch, is the only
                        // difference between the two placement objects.
                        z0.a_2 placement = new z0.a_2(padding, 1, placeable);
                        // Both measure branches pass b9.v_2.f as the third argument of v0.
                        return measureScope.v0(width, height, b9.v_2.f, placement);
                    }
                default:
                    {
                        // Measures with the vertical padding removed from the constraints.
                        p2.t0 measureScope = (p2.t0) p1;
                        p2.q0_2 measurable = (p2.q0_2) p2;
                        o3.a_2 constraints = (o3.a_2) p3;
                        // Same scheme as case 24 but with z0.b_2.b, and the doubled padding moved
                        // to the second slot of o3.b_2.i.
                        int padding = measureScope.P(z0.b_2.b);
                        long constraintsValue = constraints.a;
                        int totalPadding = padding * 2;
                        p2.f1_2 placeable = measurable.e(o3.b_2.i(constraintsValue, 0, totalPadding));
                        // Here the height, placeable.g, loses totalPadding and the width is kept;
                        // padding 4 and g 50 give height 42.
                        int height = placeable.g - totalPadding;
                        int width = placeable.f;
                        z0.a_2 placement = new z0.a_2(padding, 0, placeable);
                        return measureScope.v0(width, height, b9.v_2.f, placement);
                    }
            }
        } catch (Throwable thrown) {
            // The rethrown object is the original throwable, not a wrapper, so callers see its own
            // type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so this throws the original throwable
        // itself; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
