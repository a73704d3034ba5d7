/*
 * Immutable value of one render entry: node, source and its generation, visibility, size, rect and
 * clip bounds, opacity, order and admission reason. equals compares all eleven fields in
 * declaration order. hashCode folds them in the same order with multiplier 31. toString prints
 * them under the name Item.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/** 渲染条目：节点、来源、尺寸、矩形、裁剪与透明度。 */
public final class RenderItem {

  public final String nodeId;
  public final long sourceGeneration;
  public final HtmlMountScript source;
  public final boolean visible;
  public final double width;
  public final double height;
  public final Bounds rect;
  public final Bounds clip;
  public final double opacity;
  public final int order;
  public final String admissionReason;

  public RenderItem(String nodeId, long sourceGeneration, HtmlMountScript source, boolean visible, double width, double height, Bounds rect, Bounds clip, double opacity, int order, String admissionReason) {
    this.nodeId = nodeId;
    this.sourceGeneration = sourceGeneration;
    this.source = source;
    this.visible = visible;
    this.width = width;
    this.height = height;
    this.rect = rect;
    this.clip = clip;
    this.opacity = opacity;
    this.order = order;
    this.admissionReason = admissionReason;
  }

  /**
   * Doubles are compared through Double.compare, so a NaN opacity equals another NaN and 0.0
   * differs from -0.0. Object fields use Intrinsics.areEqual and accept null on both sides.
   */
  @Override
public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RenderItem)) {
      return false;
    }
    RenderItem that = (RenderItem) other;
    if (!Intrinsics.areEqual(nodeId, that.nodeId)) {
      return false;
    }
    if (sourceGeneration != that.sourceGeneration) {
      return false;
    }
    if (!Intrinsics.areEqual(source, that.source)) {
      return false;
    }
    if (visible != that.visible) {
      return false;
    }
    if (Double.compare(width, that.width) != 0) {
      return false;
    }
    if (Double.compare(height, that.height) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(rect, that.rect)) {
      return false;
    }
    if (!Intrinsics.areEqual(clip, that.clip)) {
      return false;
    }
    if (Double.compare(opacity, that.opacity) != 0) {
      return false;
    }
    if (order != that.order) {
      return false;
    }
    if (!Intrinsics.areEqual(admissionReason, that.admissionReason)) {
      return false;
    }
    return true;
  }

  @Override
public int hashCode() {
    // hashCode dereferences nodeId and source directly, so it throws NullPointerException if
    // either is null, even though equals accepts null. Both must be non-null before an item is
    // hashed, for example as a map key.
    int hashCode = this.nodeId.hashCode() * 31;
    int iCombineLong = HashCombiner.combineLong(sourceGeneration, hashCode, 31);
    int iCombineBoolean = HashUtils.combineBoolean((this.source.hashCode() + iCombineLong) * 31, 31, visible);
    int iCombineDouble = HashCombiner.combineDouble(width, iCombineBoolean, 31);
    int iCombineDouble2 = HashCombiner.combineDouble(height, iCombineDouble, 31);
    Bounds point = rect;
    // rect, clip and admissionReason may be null; each then adds 0 to the running hash.
    int iHashCode = (iCombineDouble2 + (point == null ? 0 : point.hashCode())) * 31;
    Bounds size = clip;
    int iHashCode2 = (iHashCode + (size == null ? 0 : size.hashCode())) * 31;
    int iCombineDouble3 = HashCombiner.combineDouble(opacity, iHashCode2, 31);
    int iCombineInt = HashUtils.combineInt(order, iCombineDouble3, 31);
    String str = admissionReason;
    return iCombineInt + (str == null ? 0 : str.hashCode());
  }

  @Override
public String toString() {
    return "Item(nodeId=" + nodeId + ", sourceGeneration=" + sourceGeneration + ", source=" + source + ", visible=" + visible + ", width=" + width + ", height=" + height + ", rect=" + rect + ", clip=" + clip + ", opacity=" + opacity + ", order=" + order + ", admissionReason=" + admissionReason + ")";
  }
}
