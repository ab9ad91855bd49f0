/*
 * Exercises WeightedPicker.pickWeighted, which takes parallel lists of items and integer weights.
 * The cases are a zero weight among others, all-zero weights, and an empty item list.
 */
package com.evtedex.mobilesdk.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The ad SDK picks which ad server or fallback to use by weight. */
class WeightedPickerTest {

    private val picker = WeightedPicker()

    @Test
    fun anItemWithWeightZeroIsNeverPickedWhileOthersWeigh() {
        // With weights 1 and 3, 200 draws make it near certain both "a" and "b" appear, while
        // weight 0 must never yield "off".
        val picks = (1..200).map { picker.pickWeighted(listOf("off", "a", "b"), listOf(0, 1, 3)) }.toSet()
        assertEquals(setOf("a", "b"), picks)
    }

    @Test
    fun allWeightsZeroFallBackToTheFirstItem() {
        assertEquals("first", picker.pickWeighted(listOf("first", "second"), listOf(0, 0)))
    }

    @Test
    fun emptyListsAreRejected() {
        // An empty item list throws UnsupportedOperationException even though the weight list is
        // not empty.
        assertThrows(UnsupportedOperationException::class.java) { picker.pickWeighted(emptyList<String>(), listOf(1)) }
    }
}
