/*
 * Checks a property form for one layer and, if every check passes, sends the changes to the
 * session as one command. Each b1.i1_2 holder is read with getValue: the text holders give
 * strings, and fields gives the set of touched property names. Numbers are parsed and
 * range-checked first. Then the error holder is cleared, and a PropertyEdit is wrapped in two
 * ActionLambda steps for runCommand. An IllegalArgumentException raised anywhere in the try puts
 * its message in errorState.
 */
package app.canvas;

import java.util.Set;
import java.util.regex.Pattern;

import app.editor.actions.ActionLambda;

public final class ShapeEditAction implements p9.a_2 {
    public final DocumentSession controller;
    public final EditorUiState editor;
    public final LayerInfo layer;
    public final NativeSelectionBounds bounds;
    public final b1.i1_2 widthField;
    public final b1.i1_2 fields;
    public final b1.i1_2 heightField;
    public final b1.i1_2 opacityField;
    public final b1.i1_2 radiusField;
    public final b1.i1_2 strokeWidthField;
    public final b1.i1_2 xField;
    public final b1.i1_2 yField;
    public final b1.i1_2 colorField;
    public final b1.i1_2 errorState;
    public final b1.i1_2 nameField;
    public final b1.i1_2 startArrowField;
    public final b1.i1_2 endArrowField;

    public ShapeEditAction(DocumentSession controller, EditorUiState editor, LayerInfo layer, NativeSelectionBounds bounds, b1.i1_2 widthField, b1.i1_2 fields, b1.i1_2 heightField, b1.i1_2 opacityField, b1.i1_2 radiusField, b1.i1_2 strokeWidthField, b1.i1_2 xField, b1.i1_2 yField, b1.i1_2 colorField, b1.i1_2 errorState, b1.i1_2 nameField, b1.i1_2 startArrowField, b1.i1_2 endArrowField) {
        this.controller = controller;
        this.editor = editor;
        this.layer = layer;
        this.bounds = bounds;
        this.widthField = widthField;
        this.fields = fields;
        this.heightField = heightField;
        this.opacityField = opacityField;
        this.radiusField = radiusField;
        this.strokeWidthField = strokeWidthField;
        this.xField = xField;
        this.yField = yField;
        this.colorField = colorField;
        this.errorState = errorState;
        this.nameField = nameField;
        this.startArrowField = startArrowField;
        this.endArrowField = endArrowField;
    }

    @Override
    public final Object a() {
        try {
            // parseNumber also gets the touched set and the property name, and any
            // IllegalArgumentException it throws ends in the same catch. When it returns null, the
            // range check for that property below is skipped.
            Double width = PropertyFields.parseNumber(this.fields, "width", (String) this.widthField.getValue());
            Double height = PropertyFields.parseNumber(this.fields, "height", (String) this.heightField.getValue());
            Double opacity = PropertyFields.parseNumber(this.fields, "opacity", (String) this.opacityField.getValue());
            Double radius = PropertyFields.parseNumber(this.fields, "radius", (String) this.radiusField.getValue());
            Double strokeWidth = PropertyFields.parseNumber(this.fields, "strokeWidth", (String) this.strokeWidthField.getValue());
            if (strokeWidth != null) {
                double strokeValue = strokeWidth.doubleValue();
                // The comparisons are negated so NaN fails as well: NaN >= 0.5 is false, so it
                // throws. The bounds are inclusive, so 0.4 throws and 96.0 passes.
                if (!(strokeValue >= 0.5) || !(strokeValue <= 96.0)) {
                    throw new IllegalArgumentException("\u7ebf\u5bbd\u987b\u4e3a 0.5\u201396");
                }
            }
            // x and y have no range check, so negative values are sent as parsed.
            Double x = PropertyFields.parseNumber(this.fields, "x", (String) this.xField.getValue());
            Double y = PropertyFields.parseNumber(this.fields, "y", (String) this.yField.getValue());
            // Width and height must be strictly positive; 0.0 and NaN both throw.
            if (width != null && !(width > 0.0)) {
                throw new IllegalArgumentException("\u5bbd\u5ea6\u5fc5\u987b\u5927\u4e8e 0");
            }
            if (height != null && !(height > 0.0)) {
                throw new IllegalArgumentException("\u9ad8\u5ea6\u5fc5\u987b\u5927\u4e8e 0");
            }
            if (opacity != null) {
                double opacityValue = opacity.doubleValue();
                // Opacity is checked as a percentage from 0 to 100 inclusive. It is converted to a
                // fraction only after this check.
                if (!(opacityValue >= 0.0) || !(opacityValue <= 100.0)) {
                    throw new IllegalArgumentException("\u4e0d\u900f\u660e\u5ea6\u987b\u4e3a 0\u2013100%");
                }
            }
            // Radius may be zero, but a negative value or NaN throws.
            if (radius != null && !(radius >= 0.0)) {
                throw new IllegalArgumentException("\u5706\u89d2\u5fc5\u987b\u4e3a\u975e\u8d1f\u6570\u5b57");
            }
            // The color text is checked only when color is in the touched set. matches() needs the
            // whole string to be # plus exactly six hex digits, so #abc and #12345G throw.
            if (((Set) this.fields.getValue()).contains("color")) {
                Pattern pattern = Pattern.compile("#[0-9a-fA-F]{6}");
                String colorInput = (String) this.colorField.getValue();
                if (!pattern.matcher(colorInput).matches()) {
                    throw new IllegalArgumentException("\u8bf7\u8f93\u5165 #RRGGBB \u989c\u8272");
                }
            }
            // errorState is cleared only after every check passes, so an earlier message stays
            // visible until the input is valid.
            this.errorState.setValue(null);
            // The intent ties the edit to the editor's document generation, revision and page. It
            // also takes the layer id, passed through bb.b_2.B.
            NativeAuthorIntent target = new NativeAuthorIntent(this.editor.documentGeneration, this.editor.revision, this.editor.page, bb.b_2.B(this.layer.id));
            // Only properties the user touched are sent; the rest stay null.
            String nameValue = (String) this.nameField.getValue();
            String name = ((Set) this.fields.getValue()).contains("name") ? nameValue : null;
            String color = (String) this.colorField.getValue();
            if (!((Set) this.fields.getValue()).contains("color")) {
                color = null;
            }
            // Opacity is entered as a percentage and stored as a fraction.
            Double opacityFraction;
            if (opacity != null) {
                // For example, 35 becomes 0.35.
                opacityFraction = opacity / 100;
            } else {
                opacityFraction = null;
            }
            String startArrowValue = (String) this.startArrowField.getValue();
            String startArrow = ((Set) this.fields.getValue()).contains("startArrow") ? startArrowValue : null;
            String endArrowValue = (String) this.endArrowField.getValue();
            String endArrow = ((Set) this.fields.getValue()).contains("endArrow") ? endArrowValue : null;
            PropertyEdit edit = new PropertyEdit(name, width, height, color, opacityFraction, radius, x, y, this.bounds, strokeWidth, startArrow, endArrow);
            // ActionLambda kind 11 holds the target, the session and the edit. Kind 12 wraps it
            // together with the session and target, and that outer action goes to runCommand with
            // false as the second argument.
            ActionLambda applyProperties = new ActionLambda(target, this.controller, edit, 11);
            this.controller.runCommand(new ActionLambda(this.controller, target, applyProperties, 12), false);
        } catch (IllegalArgumentException e) {
            // The message shown is the text of the exception, whether it came from these checks or
            // from parseNumber.
            this.errorState.setValue(e.getMessage());
        }
        return a9.q_2.a;
    }
}
