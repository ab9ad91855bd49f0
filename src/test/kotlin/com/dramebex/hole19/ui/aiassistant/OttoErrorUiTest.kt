/*
 * Checks NotEnoughData.from, which maps an exception to an OttoErrorUi and its action. The tokens
 * exception gives the NotEnoughTokens object and the not-enough-data exception gives NotEnoughData
 * itself. Any other H19Exception gives a result whose action is NO_STATS.
 */
package com.dramebex.hole19.ui.aiassistant

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.OttoNotEnoughTokensException
import com.dramebex.hole19.domain.exceptions.RoundNotEnoughDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OttoErrorUiTest {

    @Test
    fun aFailedReportOffersTheActionThatFitsItsCause() {
        val noTokens = OttoErrorUi.NotEnoughData.from(OttoNotEnoughTokensException(null, "no tokens left"))
        val noData = OttoErrorUi.NotEnoughData.from(RoundNotEnoughDataException(null, "too few holes"))
        val other = OttoErrorUi.NotEnoughData.from(H19Exception(developerMessage = "server down"))

        assertSame(OttoErrorUi.NotEnoughTokens, noTokens)
        assertEquals(OttoErrorUi.OttoErrorAction.NOT_ENOUGH_TOKENS, noTokens.action)
        // assertSame checks identity, so both results are the objects themselves, not new
        // instances.
        assertSame(OttoErrorUi.NotEnoughData, noData)
        assertEquals(OttoErrorUi.OttoErrorAction.NOT_ENOUGH_DATA, noData.action)
        assertEquals(OttoErrorUi.OttoErrorAction.NO_STATS, other.action)
    }
}
