/*
 * Immutable marker that carries a non-null reason string. Equality and hash depend only on that
 * reason, so two Blocked values with the same text are interchangeable.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Blocked implements Marker {
   public final String reason;

   public Blocked(String reason) {
      // A null reason is rejected here, which is what lets hashCode call reason.hashCode() without
      // a null check.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Blocked)) {
         return false;
      } else {
         Blocked blocked = (Blocked)other;
         return Intrinsics.areEqual(this.reason, blocked.reason);
      }
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return app.coroutine.HashUtils.concat("Blocked(reason=", this.reason, ")");
   }
}
