/*
 * Maps a golf club category to the ad slot for its My Bag screen, returning null for a category
 * that has no slot.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

import com.dramebex.hole19.common.ads.AdSlot;

import hole19.sharedLegacy.domain.models.club.GolfClubType;

import kotlin.NoWhenBranchMatchedException;

/**
 *   Ads not shown for putters.
 *
 */
public final class ClubCategoryViewModelKt {
   /**
    * Forwards unchanged to toAdSlot and adds no logic of its own.
    */
   public static final AdSlot access$toAdSlot(GolfClubType type) {
      return toAdSlot(type);
   }

   public static final AdSlot toAdSlot(GolfClubType type) {
      AdSlot adSlot;
      switch (type) {
         case WOODS:
            adSlot = AdSlot.MyBagWoods;
            break;
         case HYBRIDS:
            adSlot = AdSlot.MyBagHybrids;
            break;
         case IRONS:
            adSlot = AdSlot.MyBagIrons;
            break;
         case WEDGES:
            adSlot = AdSlot.MyBagWedges;
            break;
         case PUTTERS:
            adSlot = null;
            break;
         default:
            // Reached only for a constant not listed above; a null type fails before this point,
            // because switching on a null enum throws NullPointerException.
            throw new NoWhenBranchMatchedException();
      }

      return adSlot;
   }
}
