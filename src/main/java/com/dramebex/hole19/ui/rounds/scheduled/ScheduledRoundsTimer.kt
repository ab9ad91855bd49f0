/*
 * Runs onUpdate repeatedly on the given scope while enabled. updateTimerState launches the loop
 * when isAdded turns true and stops it when isAdded turns false. The first update runs at once,
 * then once every refreshInterval.
 */
package com.dramebex.hole19.ui.rounds.scheduled

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class ScheduledRoundsTimer(
    private val coroutineScope: CoroutineScope,
    private val refreshInterval: Duration = 30.seconds,
    private val onUpdate: () -> Unit,
) {
    private var isTimerRunning = false
    private var timerJob: Job? = null

    /**
     * Repeated calls with the same value do nothing, so a second loop is never launched over a
     * running one.
     */
    fun updateTimerState(isAdded: Boolean) {
        when {
            isAdded && !isTimerRunning -> startTimer()
            !isAdded && isTimerRunning -> stopTimer()
        }
    }

    private fun startTimer() {
        isTimerRunning = true
        timerJob = coroutineScope.launch {
            while (isTimerRunning) {
                onUpdate()
                delay(refreshInterval)
            }
        }
    }

    fun stopTimer() {
        isTimerRunning = false
        timerJob?.cancel()
        timerJob = null
    }
}
