/*
 * Round-trips RoundId values through a Gson that uses RoundIdSerializer, which writes a type name
 * beside the id.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class RoundIdSerializerTest {

    // The same registration as the navigation arguments' Gson (ParcelableType).
    private val gson = GsonBuilder().registerTypeAdapter(RoundId::class.java, RoundIdSerializer()).create()

    @Test
    fun aRoundIdWrittenByAnotherProcessReadsBack() {
        val stored = """{"type":"RoundGroup","id":"rg-7"}"""

        // Compared as a string, so the field order, type then id, is part of what is checked.
        assertEquals(stored, gson.toJson(RoundId.RoundGroup("rg-7"), RoundId::class.java))
        assertEquals(RoundId.RoundGroup("rg-7"), gson.fromJson(stored, RoundId::class.java))
        // Local and Multiplayer ids are read as JSON numbers, RoundGroup's as a string.
        assertEquals(RoundId.Local(3), gson.fromJson("""{"type":"Local","id":3}""", RoundId::class.java))
        assertEquals(RoundId.Multiplayer(4), gson.fromJson("""{"type":"Multiplayer","id":4}""", RoundId::class.java))
    }
}
