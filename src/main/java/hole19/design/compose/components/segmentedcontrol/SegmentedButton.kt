package hole19.design.compose.components.segmentedcontrol

import androidx.annotation.DrawableRes

/**
 * Configuration for a single segment of a segmented control.
 *
 * @property text Label shown inside the segment.
 * @property trailingIcon Optional drawable resource shown after the text. Pass `null` when the
 * segment should display the label only.
 */
data class SegmentedButton(
    val text: String,
    @DrawableRes val trailingIcon: Int? = null,
)
