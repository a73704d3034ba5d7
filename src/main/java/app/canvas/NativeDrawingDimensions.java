/*
 * Immutable value holding a drawing's width, height and optional line hint, with equals, hashCode
 * and toString over all three fields.
 */
package app.canvas;

import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/** 绘图宽高及线条信息。 */
public final class NativeDrawingDimensions {

  public final double width;
  public final double height;
  public final NativeLineHint line;

  public NativeDrawingDimensions(double width, double height, NativeLineHint line) {
    this.width = width;
    this.height = height;
    this.line = line;
  }

  /**
   * line may be null. It is compared null-safely and hashes as 0.
   */
// The line hint under the name the size label (ComposeLambda2 kind 13) reads.
public final NativeLineHint getLineHint() {
    return this.line;
}

  /**
   * Widths and heights are compared with Double.compare, so two NaN values count as equal while
   * 0.0 and -0.0 do not. line uses Intrinsics.areEqual, so two null hints are equal.
   */
  @Override
public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NativeDrawingDimensions)) {
      return false;
    }
    NativeDrawingDimensions that = (NativeDrawingDimensions) other;
    if (Double.compare(width, that.width) != 0) {
      return false;
    }
    if (Double.compare(height, that.height) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(line, that.line)) {
      return false;
    }
    return true;
  }

  @Override
public int hashCode() {
    // The hash folds width, height and line in that order with multiplier 31, the same fields
    // equals checks.
    int hashCode = Double.hashCode(width) * 31;
    int hashCombineDouble = HashCombiner.combineDouble(height, hashCode, 31);
    NativeLineHint nativeLineHint = line;
    return hashCombineDouble + (nativeLineHint == null ? 0 : nativeLineHint.hashCode());
  }

  @Override
public String toString() {
    return "NativeDrawingDimensions(width=" + width + ", height=" + height + ", line=" + line + ")";
  }
}
