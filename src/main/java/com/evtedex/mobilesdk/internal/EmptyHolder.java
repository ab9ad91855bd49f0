/*
 * Declares a final class with no fields and two empty constructors.
 */
package com.evtedex.mobilesdk.internal;

public final class EmptyHolder {
   public EmptyHolder() {
   }

   public EmptyHolder(int marker) {
   }
}
