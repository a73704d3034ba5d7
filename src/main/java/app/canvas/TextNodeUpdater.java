/*
 * Applies optional edits from NativeTextChanges to a text layer's JSON and returns the edited
 * object, throwing IllegalArgumentException at the first edit that fails validation.
 * applyTextChanges builds the result from the draft's original JSON and checks that it is still
 * the same TEXT node. It then applies, in this order, the text, the layer name (only for new
 * layers), the style fields and the fill colour. A null field in changes leaves that property
 * untouched. The colour step uses StateReducer.findSolidPaint to find the paint it edits.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TextNodeUpdater {

    /**
     * Only these family names pass the fontFamily check below, and List.contains compares them
     * exactly and case-sensitively.
     */
    public static final List fontFamilies = bb.b_2.C(
            new String[]{"Noto Sans SC", "Noto Sans", "Noto Sans Arabic", "Inter"}
    );

    /**
     * Only changes is null-checked here; draft is read directly.
     */
    public static final JSONObject applyTextChanges(NativeTextDraft draft, NativeTextChanges changes) throws JSONException {
        CharSequence m;
        Intrinsics.checkNotNullParameter(changes, "changes");
        String horizontalAlignment = changes.horizontalAlignment;
        Number fontSize = changes.fontSize;
        String fontFamily = changes.fontFamily;
        JSONObject updated = new JSONObject(draft.originalJson);
        // Rejects the edit when the JSON is no longer a TEXT node or its id differs from
        // draft.nodeId.
        if (!Intrinsics.areEqual(updated.optString("type"), "TEXT") || !Intrinsics.areEqual(updated.optString("id"), draft.nodeId)) {
            throw new IllegalArgumentException("文字图层已变化");
        }
        String text = changes.text;
        if (text != null) {
            // The limit counts UTF-16 units, so 100,000 passes and 100,001 throws.
            if (text.length() > 100000) {
                throw new IllegalArgumentException("单个文本框最多支持 100,000 个字符");
            }
            updated.put("text", text);
        }
        // A new layer needs non-empty text, taken either from this change or from the original
        // JSON; getString throws JSONException when "text" is missing.
        if (draft.creating) {
            String textContent = updated.getString("text");
            Intrinsics.checkNotNullExpressionValue(textContent, "getString(...)");
            if (textContent.length() <= 0) {
                throw new IllegalArgumentException("输入文字后再完成");
            }
            String textContent2 = updated.getString("text");
            Intrinsics.checkNotNullExpressionValue(textContent2, "getString(...)");
            // The layer name is taken from the first line of the text.
            y9.b_2 it = new y9.b_2(textContent2);
            if (!it.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            String first = (String) it.next();
            // The name keeps at most 32 characters of the first element, and a blank result falls
            // back to a fixed default name.
            String m2 = StringsKt.take(first, 32);
            if (StringsKt.isBlank(m2)) {
                String string = "文字";
                m = string;
            } else {
                m = m2;
            }
            updated.put("name", m);
        }
        // textStyle is touched only when a style field changes; an existing object is edited in
        // place, otherwise a new one is attached to updated.
        if (fontFamily != null || fontSize != null || horizontalAlignment != null) {
            JSONObject optJSONObject = updated.optJSONObject("textStyle");
            JSONObject textStyle;
            if (optJSONObject == null) {
                JSONObject empty = new JSONObject();
                updated.put("textStyle", empty);
                textStyle = empty;
            } else {
                textStyle = optJSONObject;
            }
            if (fontFamily != null) {
                if (!fontFamilies.contains(fontFamily)) {
                    throw new IllegalArgumentException("缺少此字体资源");
                }
                textStyle.put("fontFamily", fontFamily);
            }
            if (fontSize != null) {
                double v = fontSize.doubleValue();
                // The first test rejects NaN and infinities, and the second bounds the size, so
                // 0.5 throws while 1 and 512 pass.
                if (!(Math.abs(v) <= Double.MAX_VALUE) || !(1.0d <= v && v <= 512.0d)) {
                    throw new IllegalArgumentException("字号须为 1–512");
                }
                textStyle.put("fontSize", v);
            }
            if (horizontalAlignment != null) {
                // The alignment must be one of these four upper-case values and is stored under
                // textAlignHorizontal.
                if (!ArraysKt.asList(new String[]{"LEFT", "CENTER", "RIGHT", "JUSTIFIED"}).contains(horizontalAlignment)) {
                    throw new IllegalArgumentException("无效对齐方式");
                }
                textStyle.put("textAlignHorizontal", horizontalAlignment);
            }
        }
        String color = changes.color;
        if (color != null) {
            // The colour format is checked before any paint lookup, so a malformed colour fails
            // even on a layer with no solid fill.
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("#[0-9a-fA-F]{6}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            if (!pattern.matcher(color).matches()) {
                throw new IllegalArgumentException("请输入 #RRGGBB 颜色");
            }
            JSONObject solidPaint = StateReducer.findSolidPaint(updated);
            if (solidPaint == null) {
                throw new IllegalArgumentException("当前填充不支持直接改色");
            }
            // getJSONObject throws JSONException if the paint has no "color" object.
            JSONObject fillColor = solidPaint.getJSONObject("color");
            String substring = StringsKt.drop(color, 1);
            w0.b_2.b(16);
            // For "#FF8000", dropping "#" gives "FF8000", which parses to 0xFF8000, and the next
            // line stores r=1.0, g=128/255≈0.502 and b=0.0.
            int colorInt = Integer.parseInt(substring, 16);
            // Channels are stored as fractions in the range 0..1.
            fillColor.put("r", ((colorInt >> 16) & 255) / 255.0d).put("g", ((colorInt >> 8) & 255) / 255.0d).put("b", (colorInt & 255) / 255.0d);
        }
        return updated;
    }
}
