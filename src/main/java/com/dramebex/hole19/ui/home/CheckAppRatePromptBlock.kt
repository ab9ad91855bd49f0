/*
 * Shows the rate-app dialog when the prompt data asks for it and its source fits the case below.
 * The data passed in is used first; otherwise it is fetched.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.analytics.RateSource
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData

internal suspend fun HomeViewModel.checkAppRatePromptBlock(intentRatePromptData: RatePromptData?) {
  val ratePromptData = intentRatePromptData ?: getRatePromptDataUseCase()
  if (ratePromptData.showRatePrompt) {
    val source = ratePromptData.source?.let {
      // valueOf throws if no RateSource constant has the same name as the source.
      RateSource.valueOf(it.name)
    }
    // For example, fetched data with AFTER_ROUND_RETAINED gives false, while AFTER_ROUND_2 shows
    // the dialog whichever way the data was obtained.
    val shouldShowRatePrompt = when (source) {
      RateSource.AFTER_ROUND_2 -> true
      RateSource.APP_OPEN_AFTER_ROUND_4 -> intentRatePromptData == null
      RateSource.AFTER_ROUND_RETAINED -> intentRatePromptData != null
      else -> false
    }
    if (source != null && shouldShowRatePrompt) showRateAppPromptDialog(source)
  }
}
