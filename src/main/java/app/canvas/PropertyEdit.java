/*
 * Value type carrying one batch of property changes for a selection. All twelve fields are
 * nullable, and equals, hashCode and toString each walk them in constructor order, accepting null
 * in every position.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyEdit {
    public final String name;
    public final Double width;
    public final Double height;
    public final String color;
    /**
     * When ShapeEditAction builds the edit, this holds a fraction: the percentage typed in divided
     * by 100, so 40 becomes 0.4.
     */
    public final Double opacity;
    public final Double radius;
    /**
     * positionX and positionY print as x= and y= in toString.
     */
    public final Double positionX;
    public final Double positionY;
    /**
     * The selection bounds the edit was made against. ShapeEditAction passes its own bounds here
     * unchanged.
     */
    public final NativeSelectionBounds originalBounds;
    /**
     * ShapeEditAction only passes a value in the range 0.5 to 96 inclusive, or null.
     */
    public final Double strokeWidth;
    /**
     * The arrow strings are stored as given, with no check on their content.
     */
    public final String startArrow;
    public final String endArrow;

    /**
     * Eight parameters are Double or String, so swapping two of the same type still compiles. Keep
     * this order: name, width, height, color, opacity, radius, x, y, bounds, strokeWidth,
     * startArrow, endArrow.
     */
    public PropertyEdit(String name, Double width, Double height, String color, Double opacity, Double radius, Double positionX, Double positionY, NativeSelectionBounds originalBounds, Double strokeWidth, String startArrow, String endArrow) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.color = color;
        this.opacity = opacity;
        this.radius = radius;
        this.positionX = positionX;
        this.positionY = positionY;
        this.originalBounds = originalBounds;
        this.strokeWidth = strokeWidth;
        this.startArrow = startArrow;
        this.endArrow = endArrow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertyEdit)) {
            return false;
        }
        PropertyEdit other = (PropertyEdit) o;
        // Intrinsics.areEqual treats two nulls as equal, so two edits with the same set of nulls
        // can match. The Double fields compare through equals, so 0.0 and -0.0 differ while NaN
        // matches NaN.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opacity, other.opacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, other.radius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionX, other.positionX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionY, other.positionY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalBounds, other.originalBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeWidth, other.strokeWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startArrow, other.startArrow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endArrow, other.endArrow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 before the next multiply by 31, so an edit with every field null
        // hashes to 0. fallback plays that role only for endArrow.
        int fallback = 0;
        String str = this.name;
        int hashName = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.width;
        int hashWidth = (hashName + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.height;
        int hashHeight = (hashWidth + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str2 = this.color;
        int hashColor = (hashHeight + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d3 = this.opacity;
        int hashOpacity = (hashColor + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.radius;
        int hashRadius = (hashOpacity + (d4 == null ? 0 : d4.hashCode())) * 31;
        Double d5 = this.positionX;
        int hashX = (hashRadius + (d5 == null ? 0 : d5.hashCode())) * 31;
        Double d6 = this.positionY;
        int hashY = (hashX + (d6 == null ? 0 : d6.hashCode())) * 31;
        NativeSelectionBounds nativeSelectionBounds = this.originalBounds;
        int hashBounds = (hashY + (nativeSelectionBounds == null ? 0 : nativeSelectionBounds.hashCode())) * 31;
        Double d7 = this.strokeWidth;
        int hashStroke = (hashBounds + (d7 == null ? 0 : d7.hashCode())) * 31;
        String str3 = this.startArrow;
        int hashStartArrow = (hashStroke + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.endArrow;
        return hashStartArrow + (str4 == null ? fallback : str4.hashCode());
    }

    @Override
    public final String toString() {
        // The text form is labelled NativePropertyEdit rather than PropertyEdit.
        return "NativePropertyEdit(name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", color=" + this.color + ", opacity=" + this.opacity + ", radius=" + this.radius + ", x=" + this.positionX + ", y=" + this.positionY + ", originalBounds=" + this.originalBounds + ", strokeWidth=" + this.strokeWidth + ", startArrow=" + this.startArrow + ", endArrow=" + this.endArrow + ")";
    }
}
