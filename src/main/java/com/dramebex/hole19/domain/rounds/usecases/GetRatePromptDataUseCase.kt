/*
 * Decides whether to show an app rating prompt and which trigger it counts as. Users who
 * registered more than three months ago are prompted unless the last attempt falls within the past
 * six months. Newer users are prompted at their second saved round, which moves the stored prompt
 * state forward. From the fourth round on they are prompted again while that state stays unrated.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptState
import hole19.core.utils.LocalDateUtils
import java.time.LocalDate
import javax.inject.Inject

class GetRatePromptDataUseCase @Inject constructor(
  private val userGeneralPreferences: UserGeneralPreferences,
  private val appGeneralPreferences: AppGeneralPreferences,
  private val userAccountRepository: UserAccountRepository,
) {

  companion object {
    const val OLD_ATTEMPT_COOLDOWN_MONTHS = 6L
    const val RETAINED_USER_MONTHS = 3L
    const val RATE_ROUND_TWO = 2
    const val RATE_ROUND_FOUR = 4
  }

  suspend operator fun invoke(): RatePromptData {
    // The registration date must be non-null here, or the call throws before any check runs.
    val registeredAt = LocalDateUtils.fromString(userAccountRepository.getUserAccount().registeredAt!!)
    // isBefore is strict, so a user who registered exactly three months ago is not yet retained,
    // while one who registered four months ago is.
    val isUserRetained = registeredAt.isBefore(LocalDate.now().minusMonths(RETAINED_USER_MONTHS))
    val oldAttemptCooldownOffsetDate = LocalDate.now().minusMonths(OLD_ATTEMPT_COOLDOWN_MONTHS)

    return if (isUserRetained) {
      val date = appGeneralPreferences.getLastAppRateAttemptAt()
      // A stored attempt more recent than the six-month cutoff hides the prompt; no stored attempt
      // or an older one lets it show.
      if (date != null && LocalDateUtils.fromMilliseconds(date).isAfter(oldAttemptCooldownOffsetDate)) {
        RatePromptData(showRatePrompt = false)
      } else {
        RatePromptData(showRatePrompt = true, source = RatePromptData.Source.AFTER_ROUND_RETAINED)
      }
    } else {
      val savedRounds = userGeneralPreferences.getSavedRoundsCount().toInt()
      val state = appGeneralPreferences.getAppRatePromptState()
      if (state == RatePromptState.NO_RATE_PROMPT && savedRounds == RATE_ROUND_TWO) {
        // Saving USER_NOT_RATED means the round-two branch cannot match again and the round-four
        // branch becomes reachable.
        appGeneralPreferences.setAppRatePromptState(RatePromptState.USER_NOT_RATED)
        RatePromptData(showRatePrompt = true, source = RatePromptData.Source.AFTER_ROUND_2)
      } else if (state == RatePromptState.USER_NOT_RATED && savedRounds >= RATE_ROUND_FOUR) {
        RatePromptData(showRatePrompt = true, source = RatePromptData.Source.APP_OPEN_AFTER_ROUND_4)
      } else {
        RatePromptData(showRatePrompt = false)
      }
    }
  }

}
