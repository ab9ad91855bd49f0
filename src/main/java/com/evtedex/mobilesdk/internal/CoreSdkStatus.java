/*
 * Status value that carries no state. Any two CoreSdkStatus instances are equal, and both hashCode
 * and toString come from OperationState.Succeeded, so every instance hashes and prints the same.
 */
package com.evtedex.mobilesdk.internal;

public final class CoreSdkStatus {
   public CoreSdkStatus() {
      OperationState status = OperationState.InProgress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoreSdkStatus)) {
         return false;
      } else {
         OperationState status = OperationState.InProgress;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return OperationState.Succeeded.hashCode();
   }

   @Override
   public final String toString() {
      return "EvteDex(status=" + OperationState.Succeeded + ")";
   }
}
