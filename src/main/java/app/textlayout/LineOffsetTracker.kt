/*
 * Computes horizontal offsets for a text position from a CanvasUiState, keeping one cached result,
 * and adds measured amounts to that cached value through an OffsetMeasurer. The constructor used
 * decides which method can run, because getOffset casts layout to CanvasUiState while measure
 * casts it to OffsetMeasurer.
 */
package app.textlayout

import app.measure.OffsetMeasurer

class LineOffsetTracker {
  var cachedKey = -1
  val layout: Any
  var cachedValue = 0f

  constructor(cachedKey: Int, nominalIx: OffsetMeasurer) {
    this.cachedKey = cachedKey
    this.layout = nominalIx
  }

  constructor(layout: CanvasUiState) {
    this.layout = layout
  }

  fun getOffset(
    nominalIx: Int,
    isNext: Boolean,
    isStart: Boolean,
    useVertical: Boolean,
  ): Float {
    val render2 = layout as CanvasUiState
    // A line boundary is checked only when isNext is true; otherwise boundary stays false.
    val boundary =
      if (isNext) {
        val line = LayoutUtils.findLine(render2.textLayout!!, nominalIx, isNext)
        val lineStart = render2.textLayout!!.getLineStart(line)
        val lineEnd = render2.lineEnd(line)
        nominalIx == lineStart || nominalIx == lineEnd
      } else false
    // Four cache slots per offset: primary/secondary position, at a line boundary or not
    val edge = if (useVertical) if (boundary) 0 else 1 else if (boundary) 2 else 3
    // Example: nominalIx 5 with useVertical true and no boundary gives edge 1, so key is 5 * 4 + 1
    // = 21.
    val key = nominalIx * 4 + edge
    if (cachedKey == key) return cachedValue
    val value =
      if (useVertical) render2.primaryHorizontal(nominalIx, isNext)
      else render2.secondaryHorizontal(nominalIx, isNext)
    // Only calls with isStart store their result, so other calls can hit the cache but never
    // change it.
    if (isStart) {
      cachedKey = key
      cachedValue = value.toFloat()
    }
    return value.toFloat()
  }

  public suspend fun measure(
    offset: Float,
  ) {
    val measured = ((layout as OffsetMeasurer).measure(offset) as Number).toFloat()
    cachedValue += measured
  }

}
