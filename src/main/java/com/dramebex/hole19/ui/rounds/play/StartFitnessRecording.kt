/*
 * Starts fitness data recording through the view model's fitness delegate and logs whether it
 * started.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException

internal suspend fun RoundPlayViewModel.startFitnessRecording()
{
    try
    {
        fitnessDelegate.recordFitnessData()
    } catch (e: CancellationException)
    {
        // Cancellation is rethrown so the calling coroutine still stops. Other errors are logged
        // and return before the "started" log.
        throw e
    } catch (e: Throwable)
    {
        Log.e("Fit: Error starting fitness recording", e)
        return
    }
    Log.d("Fit: Started recording")
}
