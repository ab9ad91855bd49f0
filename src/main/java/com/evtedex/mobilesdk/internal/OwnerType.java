/*
 * Declares an enum with exactly two constants, CI and Publisher.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.enums.EnumEntriesKt;

public enum OwnerType {
   CI,
   Publisher;

   static {
      EnumEntriesKt.enumEntries(new OwnerType[]{CI, Publisher});
   }

   OwnerType() {
   }
}
