/*
 * Marks content as rejected with a reason string stored in id; two instances are equal exactly
 * when their reasons are equal.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Rejected implements ContentMarker {
   public final String id;

   public Rejected(String reason) {
      this.id = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rejected)) {
         return false;
      } else {
         Rejected that = (Rejected)other;
         return Intrinsics.areEqual(this.id, that.id);
      }
   }

   @Override
   public final int hashCode() {
      // Calls id.hashCode directly, so a null reason throws here even though equals accepts it.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.concat("Rejected(reason=", this.id, ")");
   }
}
