/*
 * Value pairing a pointer id with its tool type; two pointers are equal only when both match.
 * Hashing adds the tool's hash to 31 times the id, so for id 2 it is tool.hashCode() + 62, and
 * toString shows both fields.
 */
package app.canvas;

public final class Pointer {
   public final int pointerId;
   public final ToolType tool;

   public Pointer(int pointerId, ToolType tool) {
      this.pointerId = pointerId;
      this.tool = tool;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pointer)) {
         return false;
      } else {
         Pointer pointer = (Pointer)other;
         if (this.pointerId != pointer.pointerId) {
            return false;
         } else {
            return this.tool == pointer.tool;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.tool.hashCode() + Integer.hashCode(this.pointerId) * 31;
   }

   @Override
   public String toString() {
      return "Pointer(id=" + this.pointerId + ", tool=" + this.tool + ")";
   }
}
