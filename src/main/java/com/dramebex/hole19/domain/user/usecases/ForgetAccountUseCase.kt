/*
 * Clears the saved account preferences and then the what's-new state, returning success, or
 * wrapping any thrown error in a failed Result instead of letting it escape.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager

import java.util.concurrent.CancellationException

import javax.inject.Inject

class ForgetAccountUseCase @Inject constructor(
    private val savedAccountPreferences: SavedAccountPreferences,
    private val whatsNewManager: WhatsNewManager,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            savedAccountPreferences.clear()
            whatsNewManager.clear()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
