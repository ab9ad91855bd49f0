/*
 * Fixes the ordered ad slots for four placements and maps a caller's index to one slot. The feed,
 * discovery and course-page mappers wrap any int, including negatives, around their lists. The
 * mid-round mapper treats its argument as a 1-based position and falls back to the first slot.
 */
package com.dramebex.hole19.common.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AdSlotKt {
   @NotNull
   public static final List<AdSlot> feedSlots = CollectionsKt.listOf(new AdSlot[]{AdSlot.Feed1, AdSlot.Feed2, AdSlot.Feed3, AdSlot.Feed4, AdSlot.Feed5});
   @NotNull
   public static final List<AdSlot> discoverySlots = CollectionsKt.listOf(new AdSlot[]{AdSlot.Discovery1, AdSlot.Discovery2, AdSlot.Discovery3, AdSlot.Discovery4, AdSlot.Discovery5});
   @NotNull
   public static final List<AdSlot> coursePageSlots = CollectionsKt.listOf(new AdSlot[]{AdSlot.CourseProfile1, AdSlot.CourseProfile2});
   /**
    * Eighteen entries, one per position 1 to 18 accepted by midRoundAdSlot.
    */
   @NotNull
   public static final List<AdSlot> midRoundSlots = CollectionsKt.listOf(new AdSlot[]{AdSlot.MidRound1, AdSlot.MidRound2, AdSlot.MidRound3, AdSlot.MidRound4, AdSlot.MidRound5, AdSlot.MidRound6, AdSlot.MidRound7, AdSlot.MidRound8, AdSlot.MidRound9, AdSlot.MidRound10, AdSlot.MidRound11, AdSlot.MidRound12, AdSlot.MidRound13, AdSlot.MidRound14, AdSlot.MidRound15, AdSlot.MidRound16, AdSlot.MidRound17, AdSlot.MidRound18});

   // Slots cycle through the list; floorMod keeps negative indices in range.
   @NotNull
   public static final AdSlot feedAdSlot(int index) {
      // Example: with 5 feed slots, index 7 gives 7 mod 5 = 2, which is Feed3, and index -1 gives
      // 4, which is Feed5. An empty list would make floorMod throw ArithmeticException, so these
      // lists must stay non-empty.
      return feedSlots.get(Math.floorMod(index, feedSlots.size()));
   }

   @NotNull
   public static final AdSlot courseDiscoveryAdSlot(int index) {
      // Same wrapping as the feed list over five discovery slots; index 10 gives 0, which is
      // Discovery1.
      return discoverySlots.get(Math.floorMod(index, discoverySlots.size()));
   }

   @NotNull
   public static final AdSlot coursePageAdSlot(int index) {
      // Only two slots, so even indices give CourseProfile1 and odd indices give CourseProfile2.
      return coursePageSlots.get(Math.floorMod(index, coursePageSlots.size()));
   }

   // Positions are 1-based; out-of-range positions fall back to the first slot.
   @NotNull
   public static final AdSlot midRoundAdSlot(int position) {
      int index = position - 1;
      // Example: position 1 gives MidRound1 and 18 gives MidRound18, while 0, negatives and 19 or
      // more all give MidRound1 rather than wrapping.
      return index >= 0 && index < midRoundSlots.size() ? midRoundSlots.get(index) : CollectionsKt.first(midRoundSlots);
   }

}
