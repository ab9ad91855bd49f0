/*
 * Renders a driving-accuracy chart: a grey half-disc with three wedges fanning up from near its
 * bottom centre, one each for left, on target and right, then a legend row with the left value, an
 * "other" label and the right value. DrivingAccuracyChart draws the half-disc first and then hands
 * each wedge to drawSlice, which turns a percentage and the shared animation value into a wedge
 * radius. All three wedges share one centre and one maximum radius, so their lengths compare
 * directly. With a null model only the half-disc is drawn and the legend shows dashes.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.DrivingAccuracyChartDataUi

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun DrivingAccuracyChart(
    ui: DrivingAccuracyChartDataUi?,
    modifier: Modifier = Modifier,
    animate: Boolean = true
) {
    val fairwayAccuracyColor = colors.statisticsDrivingAccuracy
    val baseColor = colors.greySolid4
    val backgroundColor = colors.greySolid7

    // The same animated value is passed to all three wedges, so they scale together; at 1 each
    // wedge gets its full percentage-based radius.
    val animatableValue by animateChartValueAsState(1f, animate)

    // Converted to pixels once because DrawScope works in pixels; sliceOffset keeps a 100 percent
    // wedge 10dp short of the half-disc rim, and pivotOffset lifts the wedges' shared centre 6dp
    // above the half-disc's bottom edge.
    val sliceOffset = with(LocalDensity.current) { 10.dp.toPx() }
    val pivotOffset = with(LocalDensity.current) { 6.dp.toPx() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 2:1 aspect ratio makes the canvas height half its width, which equals the half-disc
        // radius, so the upper half of the circle fills the canvas exactly.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .aspectRatio(2f)
        ) {
            // The arc's bounding square is width by width at the origin, so the circle's centre
            // sits on the canvas bottom edge, and sweeping 180° from 180° (left) through 270° (up)
            // paints only the upper half. For a 300px-wide canvas: radius 150, centre (150, 150).
            val radius = size.width / 2
            drawArc(
                color = backgroundColor,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = true,
                topLeft = Offset(0f, 0f),
                size = Size(radius * 2, radius * 2)
            )
            // innerRadius is a wedge's length at 100 percent: with radius 150 and sliceOffset 20px
            // (10dp at density 2), a full wedge reaches 130px.
            val innerRadius = radius - sliceOffset
            val topLeft = Offset(radius, radius - pivotOffset)

            // The on-target wedge spans 225° to 315°, a quarter turn centred straight up; the left
            // wedge spans 180° to 225° and the right one 315° to 360°, so the three tile the
            // half-disc without overlapping.
            ui?.let { data ->
                drawSlice(
                    scope = this,
                    topLeft = topLeft,
                    radius = innerRadius,
                    percent = data.target,
                    startAngle = 225f,
                    sweepAngle = 90f,
                    color = fairwayAccuracyColor,
                    animatedValue = animatableValue
                )
            }

            ui?.let { data ->
                drawSlice(
                    scope = this,
                    topLeft = topLeft,
                    radius = innerRadius,
                    percent = data.left,
                    startAngle = 180f,
                    sweepAngle = 45f,
                    color = baseColor,
                    animatedValue = animatableValue
                )
            }

            ui?.let { data ->
                drawSlice(
                    scope = this,
                    topLeft = topLeft,
                    radius = innerRadius,
                    percent = data.right,
                    startAngle = 315f,
                    sweepAngle = 45f,
                    color = baseColor,
                    animatedValue = animatableValue
                )
            }
        }

        Spacer(Modifier.height(40.dp))

        // SpaceBetween pins the left group to the start, the other label to the middle and the
        // right group to the end, matching the wedge layout above.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_fw_left),
                    contentDescription = null,
                    tint = colors.unspecified
                )

                // Without data both side values fall back to a dash, while the middle label stays
                // and its value is omitted.
                Text(
                    text = ui?.leftFormatted ?: "-",
                    color = colors.greySolid2,
                    style = typography.subhead.bold
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.performance_fairwayHit_other),
                    color = colors.greySolid4,
                    style = typography.footnote.semiBold
                )

                ui?.otherFormatted?.let {
                    Text(
                        text = it,
                        color = colors.greySolid4,
                        style = typography.footnote.semiBold
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = ui?.rightFormatted ?: "-",
                    color = colors.greySolid2,
                    style = typography.subhead.bold
                )

                Icon(
                    painter = painterResource(R.drawable.ic_ds19_fw_right),
                    contentDescription = null,
                    tint = colors.unspecified
                )
            }
        }
    }
}

// The slice is centred on [topLeft]; its radius scales with [percent] and the animation progress.
fun drawSlice(
    scope: DrawScope,
    topLeft: Offset,
    radius: Float,
    percent: Float,
    startAngle: Float,
    sweepAngle: Float,
    color: Color,
    animatedValue: Float = 1f
) {
    // percent is on a 0 to 100 scale: with radius 130, percent 34 and animatedValue 1 the wedge
    // radius is 44.2px; at animatedValue 0.5 it is 22.1px.
    val animatedRadius = radius * percent / 100f * animatedValue
    // Subtracting the radius on both axes turns the centre into the top-left corner of the arc's
    // bounding square, e.g. centre (150, 144) and radius 44.2 give topLeft (105.8, 99.8) and a
    // side of 88.4.
    scope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = true,
        topLeft = Offset(topLeft.x - animatedRadius, topLeft.y - animatedRadius),
        size = androidx.compose.ui.geometry.Size(animatedRadius * 2, animatedRadius * 2)
    )
}

@Preview
@Composable
fun DrivingAccuracyChartEmptyPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        // Exercises the null path: half-disc only, with dashes in the legend.
        DrivingAccuracyChart(ui = null)
    }
}

@Preview
@Composable
fun DrivingAccuracyChartPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        // The sample shares sum to 100 with other at 0; the right wedge (43) reaches 0.43 of the
        // inner radius, almost double the left wedge (23).
        DrivingAccuracyChart(
            ui = DrivingAccuracyChartDataUi(
                target = 34f,
                left = 23f,
                right = 43f,
                other = 0f
            )
        )
    }
}
