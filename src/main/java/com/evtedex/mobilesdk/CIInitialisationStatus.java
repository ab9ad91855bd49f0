/*
 * Two-valued status, Succeeded or Failed, with its constants exposed as a list through getEntries.
 */
package com.evtedex.mobilesdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CIInitialisationStatus {
   Succeeded,
   Failed;

   /**
    * Built once from values() when the class loads, so every getEntries call returns this same
    * list.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CIInitialisationStatus> getEntries() {
      return $ENTRIES;
   }
}
