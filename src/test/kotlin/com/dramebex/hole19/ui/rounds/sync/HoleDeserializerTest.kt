/*
 * Checks that HoleDeserializer reads an advanced-input hole whose tee coordinates are null. Its
 * two stroke entries become one stroke, which starts at the first entry's coordinates and has a
 * count of 2.
 */
package com.dramebex.hole19.ui.rounds.sync

import com.google.gson.JsonParser
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.InputMode
import org.junit.Assert.assertEquals
import org.junit.Test

class HoleDeserializerTest {

    @Test
    fun anAdvancedHoleWithoutATeeReadsLikeTheRoundDownload() {
        val json = JsonParser.parseString(
            """{"sequence":3,"tee_latitude":null,"tee_longitude":null,"strokes":[
                {"lie":"Green","latitude":38.001,"longitude":-8.0,"club_id":7},
                {"lie":"In Hole","latitude":38.002,"longitude":-8.0,"total_of_putts":2}]}"""
        ).asJsonObject

        // The !! makes a null result fail the test.
        val hole = HoleDeserializer().deserialize(json, InputMode.ADVANCED_INPUT)!!

        val strokes = hole.inputData.advancedInputData!!.strokes
        assertEquals(1, strokes.size)
        assertEquals(Coordinate(38.001, -8.0), strokes.single().startLocation())
        assertEquals(2, strokes.single().numStrokes)
    }
}
