/*
 * Immutable wrapper around a single OperationState. Equality compares only the enum constants by
 * identity, and hashCode and toString both derive from the status alone.
 */
package com.evtedex.mobilesdk.internal;

public final class PrebidStatus {
   public final OperationState status;

   public PrebidStatus(OperationState status) {
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrebidStatus)) {
         return false;
      } else {
         PrebidStatus that = (PrebidStatus) other;
         return this.status == that.status;
      }
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      return "Prebid(status=" + this.status + ")";
   }
}
