/*
 * One mutable source and cursor pair serves two separate uses. stepToward combines a packed
 * two-float delta with the cursor and, once the result reaches a limit, returns the part beyond
 * that limit. readHeaders instead treats the cursor as a budget and reads lines from the source
 * until a blank one, collecting them into headers. Each method casts source to its own type, so
 * any one instance can serve only one of the two uses.
 */
package app.canvas;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds either an orientation with a packed two-float offset, or a line source with a byte budget
 * from which header lines are read.
 */
public final class HeaderReader {
   // A v.Orientation (or null) when clamping offsets, a za.ByteSource when reading headers.
   public Object source;
   // Packed offset, or the remaining byte budget while reading header lines.
   public long cursor;

   public HeaderReader(long cursor, Object source) {
      this.source = source;
      this.cursor = cursor;
   }

   /**
    * The offset starts at 0L, whose two halves are the float bits for 0.0 on both axes.
    */
   public HeaderReader(v.Orientation orientation) {
      this(0L, orientation);
   }

   /**
    * Leaves source null and cursor 0, so stepToward takes its no-orientation path.
    */
   public HeaderReader() {
   }

   /**
    * When eager is true the combined value is stored back into cursor; otherwise it is only used
    * to test the limit. Below the limit a fixed constant is returned. At or beyond it, the
    * overflow is returned: either along the full vector or along the orientation's axis only.
    */
   public long stepToward(float maxMagnitude, long factor, boolean eager) {
      long multiplied;
      if (eager) {
         multiplied = x1.DelayParam.add(this.cursor, factor);
         this.cursor = multiplied;
      } else {
         multiplied = x1.DelayParam.add(this.cursor, factor);
      }

      float absComponent;
      if ((v.Orientation)this.source == null) {
         // With no orientation, the value from x1.DelayParam.distance for the whole pair is tested
         // against the limit; with one, only the absolute component along its axis is tested.
         absComponent = x1.DelayParam.distance(multiplied);
      } else {
         absComponent = Math.abs((float)this.axisComponent(multiplied));
      }

      if (absComponent >= maxMagnitude) {
         if ((v.Orientation)this.source == null) {
            long cursorVal = this.cursor;
            float x = x1.DelayParam.distance(cursorVal);
            // Each stored component is divided by that value, giving a direction. Scaling it by
            // the limit and subtracting leaves only the portion that lies past the limit.
            float yComp = Float.intBitsToFloat((int)(cursorVal >> 32)) / x;
            float zComp = Float.intBitsToFloat((int)(cursorVal & 0xFFFFFFFFL)) / x;
            long xBits = (long)Float.floatToRawIntBits(yComp);
            long yzBits = xBits << 32 | (long)Float.floatToRawIntBits(zComp) & 4294967295L;
            long scaled = x1.DelayParam.scale(maxMagnitude, yzBits);
            return x1.DelayParam.subtract(this.cursor, scaled);
         } else {
            // Horizontal example: an axis component of 30 with a limit of 20 gives 20 and a
            // remainder of 10. A component of -30 gives -20 and a remainder of -10.
            float scaledComp = maxMagnitude * Math.signum((float)this.axisComponent(this.cursor));
            float rem = (float)this.axisComponent(this.cursor) - scaledComp;
            long cursorLong = this.cursor;
            v.Orientation remOrientation = (v.Orientation)this.source;
            v.Orientation horizontal = v.Orientation.Horizontal;
            // The off-axis component is taken from the other half: the low 32 bits when
            // horizontal, the high 32 bits otherwise. It is returned unchanged.
            long otherPart = remOrientation == horizontal ? cursorLong & 4294967295L : cursorLong >> 32;
            float other = Float.intBitsToFloat((int)otherPart);
            long scaledComp64;
            long otherComp64;
            long result;
            // The remainder goes back into the axis half, high bits for horizontal and low bits
            // otherwise, so the packed layout matches axisComponent.
            if ((v.Orientation)this.source == horizontal) {
               scaledComp64 = (long)Float.floatToRawIntBits(rem);
               otherComp64 = (long)Float.floatToRawIntBits(other);
               result = scaledComp64 << 32 | otherComp64 & 4294967295L;
               return result;
            } else {
               scaledComp64 = (long)Float.floatToRawIntBits(other);
               otherComp64 = (long)Float.floatToRawIntBits(rem);
               result = scaledComp64 << 32 | otherComp64 & 4294967295L;
               return result;
            }
         }
      } else {
         // Returned whenever the limit is not reached.
         return 9205357640488583168L;
      }
   }

   /**
    * Horizontal reads the high 32 bits as a float. Any other orientation, including a null source,
    * reads the low 32 bits.
    */
   public float axisComponent(long packed) {
      long chunk = (v.Orientation)this.source == v.Orientation.Horizontal ? packed >> 32 : packed & 4294967295L;
      return Float.intBitsToFloat((int)chunk);
   }

   /**
    * Reads lines until an empty one and returns the built headers, declaring EOFException.
    */
   public ja.Headers readHeaders() throws EOFException {
      app.coroutine.HeaderBuilder result = new app.coroutine.HeaderBuilder(10);

      while(true) {
         // The remaining cursor is handed to readLine on each call, and after each line it is
         // reduced by that line's character count.
         String line = ((za.ByteSource)this.source).readLine(this.cursor);
         this.cursor -= (long)line.length();
         // A blank line ends the header block; the blank line itself adds no header.
         if (line.length() == 0) {
            return result.build();
         }

         // When a separator is found, the text before it becomes the name and everything after it,
         // untrimmed here, becomes the value.
         int index = y9.TextUtils2.indexOf(line, ':', 1, 4);
         if (index != -1) {
            String name = line.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            String value = line.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            a.HeaderUtil.addHeader(result, name, value);
         } else if (line.charAt(0) == ':') {
            String value = line.substring(1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            a.HeaderUtil.addHeader(result, "", value);
         } else {
            // A line with no usable colon is kept whole as the value under an empty name.
            a.HeaderUtil.addHeader(result, "", line);
         }
      }
   }
}
