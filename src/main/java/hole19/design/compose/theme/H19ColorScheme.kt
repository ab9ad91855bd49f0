package hole19.design.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colors that screens read through [colors], by role. H19Theme provides the app's scheme, built
 * from the [H19Colors] palette.
 */
@Immutable
class H19ColorScheme(
    val white: Color,
    val black: Color,
    val transparent: Color,
    val unspecified: Color,
    val separator: Color,
    val greySolid0: Color,
    val greySolid1: Color,
    val greySolid2: Color,
    val greySolid3: Color,
    val greySolid4: Color,
    val greySolid5: Color,
    val greySolid6: Color,
    val greySolid7: Color,
    val greyAlpha2: Color,
    val greyAlpha3: Color,
    val greyAlpha4: Color,
    val greyAlpha5: Color,
    val greyAlpha6: Color,
    val primarySolid1: Color,
    val primarySolid2: Color,
    val primarySolid3: Color,
    val primarySolid4: Color,
    val primarySolid5: Color,
    val primarySolid6: Color,
    val primarySolid7: Color,
    val primaryAlpha3: Color,
    val primaryAlpha4: Color,
    val primaryAlpha5: Color,
    val secondarySolid1: Color,
    val secondarySolid2: Color,
    val secondaryAlpha4: Color,
    val intelligenceSolid1: Color,
    val intelligenceSolid3: Color,
    val intelligenceAlpha1: Color,
    val intelligenceAlpha3: Color,
    val dangerSolid1: Color,
    val dangerSolid2: Color,
    val dangerSolid3: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textQuaternary: Color,
    val textAccentPrimary: Color,
    val actionPrimary: Color,
    val actionTertiary: Color,
    val backgroundDefault: Color,
    val backgroundGrouped2: Color,
    val backgroundMuted: Color,
    val surfacePrimary: Color,
    val foregroundDefault: Color,
    val borderDefault: Color,
    val statisticsScoring: Color,
    val statisticsDrivingAccuracy: Color,
    val statisticsGir: Color,
    val statisticsPutting: Color,
    val statisticsRecovery: Color,
    val statisticsPenalties: Color,
    val statisticsScoresByPar: Color,
    val statisticsClub: Color,
    val highlightsPutts: Color,
    val highlightsBestHole: Color,
    /** The green of success marks (an unlocked paywall lock). */
    val green_4: Color = Color(0xFF2E9E4F),
    /** A dark scheme: light content on dark surfaces. */
    val isDark: Boolean = false,
)

/**
 * This is a static local, so providing a new scheme recomposes everything under the provider, not
 * only the readers.
 */
// The default factory fails, so a color scheme must be provided by the theme
val LocalH19Colors: ProvidableCompositionLocal<H19ColorScheme> = staticCompositionLocalOf {
    throw IllegalStateException("No LocalH19Colors provided. Did you forget to wrap in H19Theme?")
}

/**
 * Reads the nearest provided scheme. It is read-only and adds no group, so calling it
 * repeatedly in one composition, as H19Switch does, stays cheap.
 */
val colors: H19ColorScheme
    @Composable
    @ReadOnlyComposable
    // Outside any H19Theme, this read reaches the failing default factory and throws
    // IllegalStateException.
    get() = LocalH19Colors.current
