/*
 * Renders the play-by-play section of a round summary from a PlayByPlayPreviewUiState: nothing, an
 * upsell card, or a preview card with a flyover map of the current hole. PlayByPlayPreviewCard
 * picks the variant from state.content and packs the hole sequence, course version, tee and
 * distance unit of a Preview into one open callback, which both the map tap and the footer edit
 * link use. PreviewCard stacks PreviewMap over an optional tracking message. PreviewMap draws
 * either a retry placeholder or a rotated flyover map view, then layers a loading dim, two
 * gradients and the header and navigation rows on top. The composables keep no state of their own;
 * navigation, retry and open only invoke the lambdas they are given.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.playbyplay.view.PlayByPlayFlyoverMapView
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.button.withOutline
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.Locale

/**
 * Component that shows the play by play preview in the round Summary.
 */
@Composable
fun PlayByPlayPreviewCard(
    state: PlayByPlayPreviewUiState,
    onOpenPlayByPlay: (Int, String, Long, DistanceUnit) -> Unit,
    onUpgradeToPremiumClick: () -> Unit,
    onPreviousHole: () -> Unit,
    onNextHole: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading content into a local val lets the is Preview branch smart-cast it, and the remember
    // keys and the lambda below all use this one read.
    val content = state.content

    when (content) {
        // Hidden emits nothing, so the modifier is not applied and the card takes no space.
        PlayByPlayPreviewContent.Hidden -> Unit

        PlayByPlayPreviewContent.UpgradeToPremium -> {
            // The whole upsell card is one click target that forwards to onUpgradeToPremiumClick.
            UpgradeToPremiumCard(
                onClick = onUpgradeToPremiumClick,
                modifier = modifier
            )
        }

        is PlayByPlayPreviewContent.Preview -> {
            // remember returns the same lambda across recompositions while content and
            // onOpenPlayByPlay compare equal. When content changes, for example after moving to
            // another hole, a new lambda is built that captures the new hole sequence, course
            // version id, tee and unit.
            val onOpen: () -> Unit = remember(
                content,
                onOpenPlayByPlay
            ) {
                {
                    // Passes the one-based hole sequence from the HoleId, not currentHoleIndex, as
                    // the first argument.
                    onOpenPlayByPlay(
                        content.currentHole.holeId.sequence,
                        content.courseVersionPublicId,
                        content.teeId,
                        content.distanceUnit
                    )
                }
            }
            // onEdit gets the same lambda as onOpen, so the footer EDIT link opens play by play at
            // the shown hole, just as tapping the map does.
            PreviewCard(
                preview = content,
                onOpen = onOpen,
                onEdit = onOpen,
                onPreviousHole = onPreviousHole,
                onNextHole = onNextHole,
                onRetry = onRetry,
                modifier = modifier
            )
        }
    }
}

/**
 * Builds the non-premium upsell: a label, title and subtitle stacked with 15dp gaps and an
 * "upgrade" call to action with an arrow. Only the H19CardContainer takes clicks; the
 * call-to-action row has no click handler of its own.
 */
@Composable
fun UpgradeToPremiumCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    H19CardContainer(
        modifier = modifier,
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.general_premiumTool),
                    color = colors.greySolid1,
                    style = typography.footnote.bold
                )
                Spacer(Modifier.height(15.dp))
                Text(
                    text = stringResource(id = R.string.playByPlay_upsell_summary_title),
                    color = colors.textPrimary,
                    style = typography.title3.semiBold
                )
                Spacer(Modifier.height(15.dp))
                Text(
                    text = stringResource(id = R.string.playByPlay_upsell_summary_subTitle),
                    color = colors.greySolid1,
                    style = typography.footnote.medium
                )
                Spacer(Modifier.height(15.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.general_upgradeToPremium),
                        color = colors.greySolid0,
                        style = typography.body.semiBold
                    )
                    Spacer(Modifier.width(5.dp))
                    // The arrow is decorative, so it has no content description and its tint
                    // matches the text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ds19_right_arrow_24),
                        contentDescription = null,
                        tint = colors.greySolid0,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    )
}

/**
 * Lays out the map preview and, below it, at most one tracking message whose EDIT link calls
 * onEdit.
 */
@Composable
fun PreviewCard(
    preview: PlayByPlayPreviewContent.Preview,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onPreviousHole: () -> Unit,
    onNextHole: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip applies to the map and the message together, so only the outer corners of the
    // combined card are rounded.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreviewMap(
            preview = preview,
            onOpen = onOpen,
            onPreviousHole = onPreviousHole,
            onNextHole = onNextHole,
            onRetry = onRetry
        )
        // Branch order matters: a preview with no tracked shots gets the edit message even if
        // isPartiallyTracked is also true. When neither flag is set, no message row is drawn.
        when {
            preview.hasNoTrackedShots -> {
                PartialTrackingMessage(
                    id = R.string.roundSummary_playByPlay_edit_description,
                    onClick = onEdit
                )
            }

            preview.isPartiallyTracked -> {
                PartialTrackingMessage(
                    id = R.string.roundSummary_playByPlay_trailDetected_description,
                    onClick = onEdit
                )
            }
        }
    }
}

/**
 * Shows a white row with a message from the given string resource and an uppercase EDIT link at
 * its end.
 */
@Composable
fun PartialTrackingMessage(
    @StringRes id: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.white)
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the message all width left after the spacer and the link, so long text
        // wraps instead of pushing EDIT off the row.
        Text(
            text = stringResource(id),
            modifier = Modifier.weight(1f),
            color = colors.greySolid1,
            style = typography.footnote.semiBold
        )
        Spacer(Modifier.width(15.dp))
        // Locale.ROOT makes the uppercasing independent of the device locale. Only this word is
        // clickable, not the whole row.
        Text(
            text = stringResource(R.string.general_edit).uppercase(Locale.ROOT),
            modifier = Modifier.h19clickable(onClick = onClick),
            color = colors.primarySolid2,
            style = typography.footnote.bold
        )
    }
}

/**
 * Draws the map area at a fixed CardHeight. Children of the Box are stacked in order: map or
 * placeholder first, then the loading dim, then the top and bottom gradients, then the header and
 * navigation rows, so the rows always draw above the dim.
 */
@Composable
fun PreviewMap(
    preview: PlayByPlayPreviewContent.Preview,
    onOpen: () -> Unit,
    onPreviousHole: () -> Unit,
    onNextHole: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val hole = preview.currentHole
    // The short unit label is read from LocalResources and uppercased once for the distance column
    // below.
    val distanceUnitLabel = preview.distanceUnit
        .toShortDistanceLabel(resources = LocalResources.current)
        .uppercase(Locale.ROOT)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CardHeight)
            .then(
                if (preview.isImageDownloadFailed) {
                    Modifier
                } else {
                    Modifier.clickable(onClick = onOpen)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The failure state replaces the map with a cropped placeholder photo and a centered retry
        // message and button.
        if (preview.isImageDownloadFailed) {
            Image(
                painter = painterResource(R.drawable.course_photo_placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.roundSummary_playByPlay_retryMessage),
                    color = colors.white,
                    style = typography.footnote.semiBold
                )
                Spacer(Modifier.height(5.dp))
                H19Button(
                    textRes = R.string.general_retry,
                    onClick = onRetry,
                    style = H19ButtonStyle.Small.White.withOutline(),
                    enabled = true,
                    testTag = "play_by_play_retry_button"
                )
            }
        } else {
            // Recreate the map view whenever the shown hole changes
            key(preview.currentHoleIndex) {
                // BoxWithConstraints exposes the width this area receives, which the rotated map
                // view needs as its height.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val maxWidth = this.maxWidth

                    // factory runs once for each key, so a new PlayByPlayFlyoverMapView in preview
                    // mode is made for each hole. update runs after it and again when
                    // recomposition brings a changed preview.
                    AndroidView(
                        factory = { context ->
                            PlayByPlayFlyoverMapView(context).apply {
                                // Preview mode is set once at creation, before any data reaches
                                // the view.
                                setPreviewMode(true)
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            // Inverted maxWidth and CardHeight because we are rotating the component
                            // and swapping width and height
                            .requiredSize(CardHeight, maxWidth)
                            .rotate(FLYOVER_ROTATION_DEGREES),
                        update = { view ->
                            val flyover = preview.flyover ?: return@AndroidView
                            val distanceUnit = preview.distanceUnit
                            val shots = preview.shots

                            view.doOnLayout {
                                // doOnLayout runs its block at once if the view is already laid
                                // out and otherwise after its next layout, so these calls run with
                                // the view at its final size. The flyover goes in first, then the
                                // tee marker, shots and smart trail on top of it.
                                view.setup(flyover) {}
                                view.setupPlayByPlayPreviewTeeMarker()
                                // The shots are drawn with the green marker hidden and distances
                                // labelled in the preview's unit.
                                view.setShots(
                                    shots = shots,
                                    hideGreenMarker = true,
                                    distanceUnit = distanceUnit
                                )
                                // smartTrail is read from preview when the block runs, unlike
                                // flyover, unit and shots, which were captured before it was
                                // posted.
                                view.setSmartTrailData(preview.smartTrail)
                            }
                        }
                    )
                }
            }
        }
        // While a hole loads, the map is dimmed to 40% black with a white spinner; the navigation
        // buttons drawn later stay visible on top.
        if (preview.isLoadingHole) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                H19CircularProgress(
                    color = colors.white
                )
            }
        }
        // The top 80dp fade from 70% black to transparent sits under the header row so its light
        // text stays readable on any map.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            colors.black.copy(alpha = 0.7f),
                            colors.transparent
                        )
                    )
                )
        )
        // The mirrored 80dp fade at the bottom does the same for the navigation row.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            colors.transparent,
                            colors.black.copy(alpha = 0.7f)
                        )
                    )
                )
        )
        // The header shows the section title at the start and the shot counts with an arrow at the
        // end, the weighted spacer pushing them apart.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.roundSummary_playByPlay),
                color = colors.greySolid7,
                style = typography.body.bold
            )
            Spacer(Modifier.weight(1f))
            // Shows the tracked count out of the total, e.g. trackedShotsCount 4 and
            // totalShotsCount 18 fill the format string with 4 and 18.
            Text(
                text = stringResource(
                    R.string.general_nOfTotal,
                    preview.trackedShotsCount,
                    preview.totalShotsCount
                ),
                color = colors.greySolid7,
                style = typography.body.bold
            )
            Spacer(Modifier.width(10.dp))
            Icon(
                painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.greySolid7
            )
        }
        // The navigation row holds, from start to end: previous button, hole info, tee distance,
        // score and next button.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The button is disabled when there is no previous hole. Passing an explicit tint to
            // Icon bypasses the content color IconButton sets, so the 0.35 alpha is what makes the
            // disabled arrow look dimmed.
            IconButton(
                onClick = onPreviousHole,
                modifier = Modifier.size(32.dp),
                enabled = preview.canGoPrevious
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_left_arrow_rounded_30),
                    contentDescription = stringResource(R.string.general_previous),
                    modifier = Modifier.size(24.dp),
                    tint = colors.white.copy(alpha = if (preview.canGoPrevious) 1f else 0.35f)
                )
            }
            Spacer(Modifier.width(18.dp))
            // This weighted group takes all remaining width, pushing the distance, score and next
            // button to the end of the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_flag_tiny),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.primarySolid2
                )
                // Shows the hole's sequence from its HoleId next to the flag.
                Text(
                    text = hole.holeId.sequence.toString(),
                    color = colors.white,
                    style = typography.body.bold
                )
                Spacer(Modifier.width(10.dp))
                // Par and stroke index sit stacked in two rows, each as an uppercase grey label
                // followed by a white value.
                Column(verticalArrangement = Arrangement.Top) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.golf_par).uppercase(Locale.ROOT),
                            color = colors.greySolid7,
                            style = typography.caption.semiBold
                        )
                        Spacer(Modifier.width(1.dp))
                        Text(
                            text = hole.par.toString(),
                            color = colors.white,
                            style = typography.caption.semiBold
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.round_strokeIndexAbbreviation).uppercase(
                                Locale.ROOT
                            ),
                            color = colors.greySolid7,
                            style = typography.caption.semiBold
                        )
                        Spacer(Modifier.width(1.dp))
                        Text(
                            text = hole.strokeIndex.toString(),
                            color = colors.white,
                            style = typography.caption.semiBold
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val flyover = preview.flyover
                // Falls back to "-" when there is no flyover, no tee distance, or a distance of
                // zero or less; a tee distance of 385 shows as "385", 0 as "-".
                val teeDistance = flyover?.teeDistance?.takeIf { it > 0 }?.toString() ?: "-"
                Text(
                    text = teeDistance,
                    color = colors.white,
                    style = typography.body.bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = distanceUnitLabel,
                    color = colors.greySolid7,
                    style = typography.caption2.bold,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.width(18.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An unplayed hole shows "-" whatever its stroke count; a played hole with 0
                // strokes shows "0".
                val strokeCount = if (hole.isPlayed) hole.strokes.toString() else "-"
                Text(
                    text = strokeCount,
                    color = colors.white,
                    style = typography.body.bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.golf_score).uppercase(Locale.ROOT),
                    color = colors.greySolid7,
                    style = typography.caption2.bold,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.width(18.dp))
            // Mirrors the previous button: disabled without a next hole, with the 0.35 tint
            // dimming the arrow.
            IconButton(
                onClick = onNextHole,
                modifier = Modifier.size(32.dp),
                enabled = preview.canGoNext
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
                    contentDescription = stringResource(R.string.general_next),
                    modifier = Modifier.size(24.dp),
                    tint = colors.white.copy(alpha = if (preview.canGoNext) 1f else 0.35f)
                )
            }
        }
    }
}

@Preview
@Composable
fun UpgradeToPremiumCardPreview() {
    H19ThemePreview {
        // Wrapped in H19ThemePreview so the colors and typography used by the card are available
        // in the IDE preview.
        UpgradeToPremiumCard(onClick = {})
    }
}

@Preview
@Composable
fun PreviewCardPreview() {
    // Renders four tracked shots against the default 18 total, so the header reads 4 of 18 and
    // each of holes 1 to 7 has 2 or 3 strokes.
    PreviewCardPreviewContainer(trackedShotsCount = 4)
}

@Preview
@Composable
fun PreviewCardPartialPreview() {
    // With totalShotsCount 4 and no tracked shots, holes 1 to 4 get 1 stroke and holes 5 to 7 get
    // 0.
    PreviewCardPreviewContainer(totalShotsCount = 4)
}

@Preview
@Composable
fun PreviewCardFailedPreview() {
    // Shows the placeholder photo and retry button instead of the map.
    PreviewCardPreviewContainer(isImageDownloadFailed = true)
}

@Preview
@Composable
fun CardWithoutTrackedShotsPreview() {
    H19ThemePreview {
        // Renders the footer message alone, without the map above it.
        PartialTrackingMessage(
            id = R.string.roundSummary_playByPlay_edit_description,
            onClick = {}
        )
    }
}

/**
 * Builds an 18-hole sample round and renders PreviewCard with it, letting each preview vary only
 * tracked shots, total shots and the download failure.
 */
@Composable
fun PreviewCardPreviewContainer(
    trackedShotsCount: Int = 0,
    totalShotsCount: Int = 18,
    isImageDownloadFailed: Boolean = false
) {
    // Sample holes get a par pattern, a stroke index equal to the sequence, and strokes spread
    // over the first seven holes.
    val holes = (1..18).map { sequence ->
        PlayByPlayPreviewHoleUi(
            holeId = HoleId(null, sequence),
            par = when {
                // Multiples of 3 are checked first, so hole 6 gets par 5, not 3; holes 1 to 6 come
                // out as 4, 3, 5, 3, 4, 5.
                sequence % 3 == 0 -> 5
                sequence % 2 == 0 -> 3
                else -> 4
            },
            strokeIndex = sequence,
            strokes = when {
                // Holes 1 to 7 are played and share totalShotsCount, which Preview sums from the
                // holes: 18 gives 3, 3, 3, 3, 2, 2, 2. Holes 8 to 18 have 0 strokes and show "-".
                sequence < 8 -> totalShotsCount / 7 + (if (sequence <= totalShotsCount % 7) 1 else 0)
                else -> 0
            },
            isPlayed = sequence < 8
        )
    }

    // All ids are zero or empty, flyover is null and shots is empty, so the map update returns
    // early and the tee distance column shows "-".
    H19ThemePreview {
        PreviewCard(
            preview = PlayByPlayPreviewContent.Preview(
                localRoundId = 0L,
                roundServerId = 0L,
                courseVersionPublicId = "",
                teeId = 0L,
                distanceUnit = DistanceUnit.IMPERIAL,
                holes = holes,
                trackedShotsCount = trackedShotsCount,
                flyover = null,
                shots = emptyList(),
                currentHoleIndex = 0,
                isPremium = true,
                isImageDownloadFailed = isImageDownloadFailed
            ),
            onOpen = {},
            onEdit = {},
            onPreviousHole = {},
            onNextHole = {},
            onRetry = {}
        )
    }
}

/**
 * Quarter turn applied to the flyover map view; the view's required width and height are swapped
 * to match it.
 */
const val FLYOVER_ROTATION_DEGREES = 90f
/**
 * Height of the map area, also used as the unrotated map view's required width.
 */
val CardHeight = 227.dp
