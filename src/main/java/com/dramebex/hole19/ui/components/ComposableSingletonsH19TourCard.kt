/*
 * Builds three fixed tour cards from hard-coded text. Each card val calls H19TourCard with a
 * title, a style built from theme colors and typography, and one or two action buttons. It passes
 * a separate body lambda as content, and that lambda fills the card through the H19TourCardContent
 * receiver. Every button gets an empty click lambda, so tapping one has no effect here.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.runtime.Composable
import com.dramebex.hole19.R
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

/**
 * Each lambda is held in a val of this object, so every card and body lambda is created once and
 * then reused on each composition.
 */
internal object `ComposableSingletons$H19TourCardKt` {
  /**
   * Body for the greySolid1 Otto card: a Title, then a Description, emitted in that order.
   */
  val `lambda$-376685013`: @Composable H19TourCardContent.() -> Unit = {
    Title("Otto Insight")
    Description("Upgrade to unlock Otto insights and round analysis.")
  }

  /**
   * This card has only a primary button; the "New insights available" card is the only one here
   * that also passes a secondaryActionButton.
   */
  val `lambda$1112093235`: @Composable () -> Unit = {
    H19TourCard(
      "Otto AI",
      H19TourCardStyle(
        colors.greySolid1,
        iconRes = R.drawable.ic_otto,
        iconTint = colors.primarySolid2,
        titleColor = colors.primarySolid6,
        descriptionColor = colors.white.copy(alpha = 0.7f),
        highlightColor = colors.white
      ),
      H19TourCardActionButton(
        "Upgrade to Intelligence",
        {},
        H19ButtonStyle.Small.Custom(colors.white, colors.primarySolid2, typography.caption.bold)
      ),
      content = `lambda$-376685013`
    )
  }

  val `lambda$582382607`: @Composable H19TourCardContent.() -> Unit = {
    Title("Compare to your handicap peers")
    Description("See how your stats compare to typical 13-handicappers.")
  }

  /**
   * Both buttons set wrapContentWidth = true. The primary passes textStyle by name, so its second
   * color parameter falls back to its default.
   */
  val `lambda$-878302457`: @Composable () -> Unit = {
    H19TourCard(
      "New insights available",
      H19TourCardStyle(
        colors.intelligenceSolid3,
        iconRes = R.drawable.ic_ds19_intelligence,
        iconTint = colors.intelligenceSolid1,
        titleColor = colors.intelligenceSolid1,
        descriptionColor = colors.white.copy(alpha = 0.7f),
        highlightColor = colors.white
      ),
      H19TourCardActionButton(
        "Save",
        {},
        H19ButtonStyle.Small.Custom(colors.primarySolid2, textStyle = typography.caption.bold),
        wrapContentWidth = true
      ),
      secondaryActionButton = H19TourCardActionButton(
        "Dismiss",
        {},
        H19ButtonStyle.Small.Custom(colors.transparent, colors.primarySolid2, typography.caption.bold),
        wrapContentWidth = true
      ),
      content = `lambda$582382607`
    )
  }

  /**
   * Body with no Title: a long Description followed by a Highlight line.
   */
  val `lambda$-1013364059`: @Composable H19TourCardContent.() -> Unit = {
    Description(
      "Prioritize improving your approach play to increase GIR percentage, as this will have the most significant impact on lowering your scores"
    )
    Highlight("Unlock more in-depth insights and benchmarking with Intelligence Tier")
  }

  /**
   * Uses the same intelligence colors as the card above but passes no highlightColor, even though
   * its body calls Highlight.
   */
  val `lambda$-277404771`: @Composable () -> Unit = {
    H19TourCard(
      "Otto Insight",
      H19TourCardStyle(
        colors.intelligenceSolid3,
        iconRes = R.drawable.ic_ds19_intelligence,
        iconTint = colors.intelligenceSolid1,
        titleColor = colors.intelligenceSolid1,
        descriptionColor = colors.white.copy(alpha = 0.7f)
      ),
      H19TourCardActionButton(
        "Upgrade to Intelligence",
        {},
        H19ButtonStyle.Small.Custom(colors.intelligenceSolid1, colors.white, typography.caption.bold)
      ),
      content = `lambda$-1013364059`
    )
  }
}
