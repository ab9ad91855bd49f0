/*
 * Shows a challenge's progress as a bar plus "score/threshold metric" text, and reveals the
 * completion container once the percentage reaches 100. Callers drive it through setProgress,
 * which is the only caller of setCompleted.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.databinding.ViewChallengeProgressBinding

@StabilityInferred(parameters = 0)
class ChallengeProgressView constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

  @JvmField
  val binding: ViewChallengeProgressBinding = ViewChallengeProgressBinding.inflate(LayoutInflater.from(context), this)

  private fun setCompleted(completed: Boolean) {
    binding.challengeCompleteContainer.visibility = if (completed) View.VISIBLE else View.GONE
  }

  fun setProgress(percent: Int, score: String, threshold: String, metric: String) {
    binding.progressBar.progress = percent
    binding.progress.text = "$score/$threshold $metric"
    // Values of 100 or more count as complete, so a percent of 120 shows the container while 99
    // hides it.
    setCompleted(percent >= 100)
  }
}
