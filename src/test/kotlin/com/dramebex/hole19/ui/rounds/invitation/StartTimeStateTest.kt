/*
 * Checks how StartTimeState turns a scheduled start time into a countdown state, when a scheduled
 * round may be started, and how the countdown is written. The tests build ISO offset timestamps
 * relative to the current clock, pass them through StartTimeState.from, and then call canBeStarted
 * and formatted on the result. ScheduledRound is built with fixed values, so only its start type
 * and time change between calls.
 */
package com.dramebex.hole19.ui.rounds.invitation

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The countdown on a scheduled round's card and whether it can be started yet.
 */
@RunWith(AppTestRunner::class)
class StartTimeStateTest {

    /**
     * The extra 30 seconds keep the requested minute count while the clock moves on before
     * StartTimeState.from reads it. For example, inMinutes(20) is 20 min 30 s ahead, so a reading
     * a few seconds later still yields InMinutes(20).
     */
    private fun inMinutes(minutes: Long): String =
        ZonedDateTime.now().plusMinutes(minutes).plusSeconds(30).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Only startType and scheduledTo vary between calls. The other fields are fixed values that no
     * assertion reads.
     */
    private fun scheduledRound(startType: RoundStartType, scheduledTo: String?) = RoundInvitationUi.ScheduledRound(
        roundId = RoundId.Local(1),
        scheduledTo = scheduledTo,
        groupName = "Sunday four",
        course = RoundInvitation.Course("Quinta", null, "cv1", 18, 72, "c1", null),
        startType = startType,
        gameMode = null,
    )

    @Test
    fun aRoundCanBeStartedFromHalfAnHourBeforeItsStart() {
        // The three offsets fall on either side of the half hour named in the test: 120 minutes
        // ahead, 20 minutes ahead and 10 minutes past.
        val later = StartTimeState.from(inMinutes(120))
        val soon = StartTimeState.from(inMinutes(20))
        val started = StartTimeState.from(inMinutes(-10))

        assertTrue(later is StartTimeState.AtDate)
        assertFalse(later!!.canBeStarted())
        assertEquals(StartTimeState.InMinutes(20), soon)
        assertTrue(soon!!.canBeStarted())
        assertEquals(StartTimeState.Starting, started)
        // A missing start time gives no state at all, rather than any of the three kinds.
        assertEquals(null, StartTimeState.from(null))
    }

    @Test
    fun aRoundThatStartsNowCanAlwaysBeStarted() {
        // A round of type Now is startable even ten hours before its time. A Future round at that
        // same time, or with no time, is not.
        assertTrue(scheduledRound(RoundStartType.Now, inMinutes(600)).canBeStarted())
        assertFalse(scheduledRound(RoundStartType.Future, inMinutes(600)).canBeStarted())
        assertFalse(scheduledRound(RoundStartType.Future, null).canBeStarted())
    }

    @Test
    fun theCountdownIsWrittenInMinutes() {
        // Robolectric's application supplies the string resources that formatted reads.
        val context = RuntimeEnvironment.getApplication()

        // One minute takes the singular word and 25 minutes the plural.
        assertEquals("Starts in 1 minute", StartTimeState.InMinutes(1).formatted(context))
        assertEquals("Starts in 25 minutes", StartTimeState.InMinutes(25).formatted(context))
        assertEquals("Starts now", StartTimeState.Starting.formatted(context))
    }
}
