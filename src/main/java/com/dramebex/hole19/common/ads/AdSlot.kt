/*
 * Gives each ad slot in the app its analytics placement id and its section, and each slot takes
 * its ad unit from that section. The top-level lists group the slots of one section in order. The
 * lookup functions map a caller's index or position onto those lists. Feed, discovery and course
 * page indices cycle through their list, while mid-round positions are range-checked instead.
 */
package com.dramebex.hole19.common.ads

import androidx.annotation.StringRes
import com.dramebex.hole19.analytics.AdPlacement

/**
 * One place in the app that can show an ad: its analytics placement id and its section, whose ad
 * unit it requests.
 */
enum class AdSlot(val placement: AdPlacement, val section: AdSection) {
    Feed1(AdPlacement("feed_1"), AdSection.Feed),
    Feed2(AdPlacement("feed_2"), AdSection.Feed),
    Feed3(AdPlacement("feed_3"), AdSection.Feed),
    Feed4(AdPlacement("feed_4"), AdSection.Feed),
    Feed5(AdPlacement("feed_5"), AdSection.Feed),
    Discovery1(AdPlacement("discovery_1"), AdSection.CourseDiscovery),
    Discovery2(AdPlacement("discovery_2"), AdSection.CourseDiscovery),
    Discovery3(AdPlacement("discovery_3"), AdSection.CourseDiscovery),
    Discovery4(AdPlacement("discovery_4"), AdSection.CourseDiscovery),
    Discovery5(AdPlacement("discovery_5"), AdSection.CourseDiscovery),
    CourseProfile1(AdPlacement("course_profile_1"), AdSection.CoursePage),
    CourseProfile2(AdPlacement("course_profile_2"), AdSection.CoursePage),
    /**
     * Eighteen mid-round slots, one for each position 1 to 18 that midRoundAdSlot accepts; all sit
     * in InRound, so they are served as 320x100 banners.
     */
    MidRound1(AdPlacement("mid_round_1"), AdSection.InRound),
    MidRound2(AdPlacement("mid_round_2"), AdSection.InRound),
    MidRound3(AdPlacement("mid_round_3"), AdSection.InRound),
    MidRound4(AdPlacement("mid_round_4"), AdSection.InRound),
    MidRound5(AdPlacement("mid_round_5"), AdSection.InRound),
    MidRound6(AdPlacement("mid_round_6"), AdSection.InRound),
    MidRound7(AdPlacement("mid_round_7"), AdSection.InRound),
    MidRound8(AdPlacement("mid_round_8"), AdSection.InRound),
    MidRound9(AdPlacement("mid_round_9"), AdSection.InRound),
    MidRound10(AdPlacement("mid_round_10"), AdSection.InRound),
    MidRound11(AdPlacement("mid_round_11"), AdSection.InRound),
    MidRound12(AdPlacement("mid_round_12"), AdSection.InRound),
    MidRound13(AdPlacement("mid_round_13"), AdSection.InRound),
    MidRound14(AdPlacement("mid_round_14"), AdSection.InRound),
    MidRound15(AdPlacement("mid_round_15"), AdSection.InRound),
    MidRound16(AdPlacement("mid_round_16"), AdSection.InRound),
    MidRound17(AdPlacement("mid_round_17"), AdSection.InRound),
    MidRound18(AdPlacement("mid_round_18"), AdSection.InRound),
    /**
     * The bag slots share one section and so one ad unit; only the placement id tells them apart
     * in analytics.
     */
    MyBagHome(AdPlacement("my_bag_home"), AdSection.MyBag),
    MyBagWoods(AdPlacement("my_bag_woods"), AdSection.MyBag),
    MyBagHybrids(AdPlacement("my_bag_hybrids"), AdSection.MyBag),
    MyBagIrons(AdPlacement("my_bag_irons"), AdSection.MyBag),
    MyBagWedges(AdPlacement("my_bag_wedges"), AdSection.MyBag),
    Performance(AdPlacement("performance"), AdSection.Performance),
    PerformanceScoring(AdPlacement("performance_scoring"), AdSection.Performance),
    PerformanceHandicap(AdPlacement("performance_handicap"), AdSection.Performance),
    PerformanceClubs(AdPlacement("performance_clubs"), AdSection.Performance),
    PerformanceOffTee(AdPlacement("performance_off_tee"), AdSection.Performance),
    PerformanceApproach(AdPlacement("performance_approach"), AdSection.Performance),
    PerformanceAroundGreen(AdPlacement("performance_around_green"), AdSection.Performance),
    PerformancePutting(AdPlacement("performance_putting"), AdSection.Performance);

    /**
     * Read through the section, so every slot of a section requests the same ad unit, and changing
     * a section's unit changes it for all its slots.
     */
    @get:StringRes
    val adUnitIdRes: Int
        get() = section.adUnitIdRes
}

/**
 * This order is the rotation order; a new FeedN entry in the enum is never returned by feedAdSlot
 * unless it is also listed here.
 */
val feedSlots: List<AdSlot> = listOf(AdSlot.Feed1, AdSlot.Feed2, AdSlot.Feed3, AdSlot.Feed4, AdSlot.Feed5)

val discoverySlots: List<AdSlot> =
    listOf(AdSlot.Discovery1, AdSlot.Discovery2, AdSlot.Discovery3, AdSlot.Discovery4, AdSlot.Discovery5)

val coursePageSlots: List<AdSlot> = listOf(AdSlot.CourseProfile1, AdSlot.CourseProfile2)

val midRoundSlots: List<AdSlot> = listOf(
    AdSlot.MidRound1, AdSlot.MidRound2, AdSlot.MidRound3, AdSlot.MidRound4, AdSlot.MidRound5, AdSlot.MidRound6,
    AdSlot.MidRound7, AdSlot.MidRound8, AdSlot.MidRound9, AdSlot.MidRound10, AdSlot.MidRound11, AdSlot.MidRound12,
    AdSlot.MidRound13, AdSlot.MidRound14, AdSlot.MidRound15, AdSlot.MidRound16, AdSlot.MidRound17, AdSlot.MidRound18,
)

// Slots cycle through the list; floorMod keeps negative indices in range.
// For example, index 7 gives Feed3 (7 mod 5 = 2) and index -1 gives Feed5.
fun feedAdSlot(index: Int): AdSlot = feedSlots[Math.floorMod(index, feedSlots.size)]

/**
 * Cycles like feedAdSlot: index 6 gives Discovery2 (6 mod 5 = 1).
 */
fun courseDiscoveryAdSlot(index: Int): AdSlot = discoverySlots[Math.floorMod(index, discoverySlots.size)]

/**
 * With two slots this alternates: even indices give CourseProfile1, odd ones CourseProfile2, and
 * -1 also gives CourseProfile2 (floorMod(-1, 2) = 1).
 */
fun coursePageAdSlot(index: Int): AdSlot = coursePageSlots[Math.floorMod(index, coursePageSlots.size)]

// Positions are 1-based; out-of-range positions fall back to the first slot.
// Position 18 gives MidRound18, while positions 0 and 19 both give MidRound1. Unlike the other
// lookups, this one does not cycle.
fun midRoundAdSlot(position: Int): AdSlot {
    val index = position - 1
    // A range check rather than floorMod, so position 20 gives MidRound1, not MidRound2; first()
    // cannot fail because the list has eighteen entries.
    return if (index >= 0 && index < midRoundSlots.size) midRoundSlots[index] else midRoundSlots.first()
}
