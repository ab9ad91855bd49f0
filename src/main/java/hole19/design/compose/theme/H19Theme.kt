/*
 * Builds the app's one color scheme by mapping each role to a palette color, then H19Theme hands
 * that scheme, the default typography and H19Shapes to everything beneath it through static
 * composition locals. Inside those locals it also sets up a Material 3 theme from the same values,
 * so H19 readers and stock Material components agree. Several roles share one palette color, such
 * as textPrimary and foregroundDefault both taking Grey.Solid1, so a change to the palette moves
 * every role mapped to it. isInPreview and Spacing are small helpers that screens read alongside
 * the theme.
 */
package hole19.design.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

/** The app's scheme: each role read from the [H19Colors] palette. */
val H19LightColorScheme: H19ColorScheme = H19ColorScheme(
    white = H19Colors.Basic.White,
    black = H19Colors.Basic.Black,
    transparent = H19Colors.Transparent,
    unspecified = H19Colors.Unspecified,
    separator = H19Colors.Separator,
    greySolid0 = H19Colors.Grey.Solid0,
    greySolid1 = H19Colors.Grey.Solid1,
    greySolid2 = H19Colors.Grey.Solid2,
    greySolid3 = H19Colors.Grey.Solid3,
    greySolid4 = H19Colors.Grey.Solid4,
    greySolid5 = H19Colors.Grey.Solid5,
    greySolid6 = H19Colors.Grey.Solid6,
    greySolid7 = H19Colors.Grey.Solid7,
    greyAlpha2 = H19Colors.Grey.Alpha2,
    greyAlpha3 = H19Colors.Grey.Alpha3,
    greyAlpha4 = H19Colors.Grey.Alpha4,
    greyAlpha5 = H19Colors.Grey.Alpha5,
    greyAlpha6 = H19Colors.Grey.Alpha6,
    primarySolid1 = H19Colors.Primary.Solid1,
    primarySolid2 = H19Colors.Primary.Solid2,
    primarySolid3 = H19Colors.Primary.Solid3,
    primarySolid4 = H19Colors.Primary.Solid4,
    primarySolid5 = H19Colors.Primary.Solid5,
    primarySolid6 = H19Colors.Primary.Solid6,
    primarySolid7 = H19Colors.Primary.Solid7,
    primaryAlpha3 = H19Colors.Primary.Alpha3,
    primaryAlpha4 = H19Colors.Primary.Alpha4,
    primaryAlpha5 = H19Colors.Primary.Alpha5,
    secondarySolid1 = H19Colors.Secondary.Solid1,
    secondarySolid2 = H19Colors.Secondary.Solid2,
    secondaryAlpha4 = H19Colors.Secondary.Alpha4,
    intelligenceSolid1 = H19Colors.Intelligence.Solid1,
    intelligenceSolid3 = H19Colors.Intelligence.Solid3,
    intelligenceAlpha1 = H19Colors.Intelligence.Alpha1,
    intelligenceAlpha3 = H19Colors.Intelligence.Alpha3,
    dangerSolid1 = H19Colors.Danger.Solid1,
    dangerSolid2 = H19Colors.Danger.Solid2,
    dangerSolid3 = H19Colors.Danger.Solid3,
    textPrimary = H19Colors.Grey.Solid1,
    textSecondary = H19Colors.Grey.Solid2,
    textTertiary = H19Colors.Grey.Solid3,
    textQuaternary = H19Colors.Grey.Solid4,
    textAccentPrimary = H19Colors.Primary.Solid2,
    actionPrimary = H19Colors.Primary.Solid2,
    actionTertiary = H19Colors.Grey.Solid3,
    backgroundDefault = H19Colors.Basic.White,
    backgroundGrouped2 = H19Colors.Background.Grouped2,
    backgroundMuted = H19Colors.Grey.Solid7,
    surfacePrimary = H19Colors.Basic.White,
    foregroundDefault = H19Colors.Grey.Solid1,
    borderDefault = H19Colors.Separator,
    statisticsScoring = H19Colors.Performance.Scoring,
    statisticsDrivingAccuracy = H19Colors.Performance.DrivingAccuracy,
    statisticsGir = H19Colors.Performance.Gir,
    statisticsPutting = H19Colors.Performance.Putting,
    statisticsRecovery = H19Colors.Performance.Recovery,
    statisticsPenalties = H19Colors.Performance.Penalties,
    statisticsScoresByPar = H19Colors.Performance.ScoresByPar,
    statisticsClub = H19Colors.Primary.Solid2,
    highlightsPutts = H19Colors.Highlights.Putts,
    highlightsBestHole = H19Colors.Highlights.BestHole,
)

/**
 * Provides the H19 colors, typography and shapes to [content], and a Material 3 theme whose
 * primary color and shapes match them so Material components read the same values.
 */
@Composable
fun H19Theme(content: @Composable () -> Unit) {
    // This provider must wrap the content: LocalH19Colors has a default factory that throws, so
    // any `colors` read below works only because of this line. All three are static locals, so if
    // a different value were provided here, the whole subtree would recompose, not just the
    // composables that read it.
    CompositionLocalProvider(
        LocalH19Colors provides H19LightColorScheme,
        LocalH19Typography provides H19DefaultTypography,
        LocalH19Shapes provides H19Shapes,
    ) {
        // Only six Material roles are set; the rest keep the defaults of lightColorScheme. For
        // example, a Material Button's container reads primary, which is primarySolid2 and so the
        // same Color as actionPrimary and textAccentPrimary here. Because MaterialTheme sits
        // inside the provider, content can read both the H19 locals and the Material theme.
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = H19LightColorScheme.primarySolid2,
                onPrimary = H19LightColorScheme.white,
                background = H19LightColorScheme.backgroundDefault,
                surface = H19LightColorScheme.surfacePrimary,
                onSurface = H19LightColorScheme.textPrimary,
                error = H19LightColorScheme.dangerSolid1,
            ),
            shapes = H19Shapes,
            content = content,
        )
    }
}

/** True while the composable is drawn by a preview (inspection mode), not by the running app. */
@Composable
@ReadOnlyComposable
fun isInPreview(): Boolean = LocalInspectionMode.current

/** Spacing shared by screens. */
object Spacing {
    /**
     * Base and Screen.horizontal are both 16.dp but are separate values, so changing one leaves
     * the other as it is.
     */
    val Base = 16.dp

    object Screen {
        val horizontal = 16.dp
        /**
         * Half of horizontal: 8.dp against 16.dp.
         */
        val verticalSmall = 8.dp
    }
}
