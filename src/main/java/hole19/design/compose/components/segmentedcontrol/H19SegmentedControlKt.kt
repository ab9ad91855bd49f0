/*
 * Renders a segmented control: a rounded surface with a white, shadowed highlight that slides
 * under the selected segment, plus a row of equal-width tappable segments on top of it. The caller
 * owns the selection. H19SegmentedControl receives selectedIndex and reports taps through
 * onItemSelected, and the highlight moves only when the caller passes a new index back in. Each
 * segment's width is the padded inner width divided by the item count, and the highlight's x
 * offset is that width times the index, animated between values. The preview keeps the index in
 * saved state to show this round trip.
 */
package hole19.design.compose.components.segmentedcontrol

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.resources.H19Icons

@Composable
public fun H19SegmentedControl(
    items: List<SegmentedButton>,
    selectedIndex: Int,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing fewer than two items throws IllegalArgumentException during composition, before
    // anything is laid out.
    require(items.size >= 2) { "H19SegmentedControl requires at least two items." }

    Surface(
        shape = shapes.small,
        color = colors.backgroundGrouped2,
        modifier = modifier.height(42.dp),
    ) {
        BoxWithConstraints(Modifier.padding(5.dp).fillMaxWidth()) {
            // maxWidth is measured inside the 5.dp padding. For example, 300.dp across three items
            // gives 100.dp per segment.
            val selectionSize = maxWidth / items.size
            // Slides the highlight behind the currently selected item
            val selectedOffset by animateDpAsState(
                targetValue = selectedIndex * selectionSize,
                label = "offset",
            )
            // Emitted before the Row so it is drawn behind the segments in the same box. With
            // 100.dp segments and selectedIndex 2, it settles at x = 200.dp.
            SelectedBackground(
                modifier = Modifier.offset(x = selectedOffset).width(selectionSize),
            )
            // Each segment gets the same width used for the highlight, so segment i lines up with
            // offset i times selectionSize.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Each lambda captures its own index, and only the segment whose index equals
                // selectedIndex is marked selected.
                items.mapIndexed { index, button ->
                    SegmentedControlButton(
                        onClick = { onItemSelected(index) },
                        button = button,
                        selected = (selectedIndex == index),
                        modifier = Modifier.width(selectionSize),
                    )
                }
            }
        }
    }
}

@Composable
internal fun SelectedBackground(
    modifier: Modifier = Modifier,
) {
    Surface(
        shape = shapes.small,
        color = colors.white,
        shadowElevation = 2.dp,
        modifier = modifier.fillMaxHeight(),
    ) {
    }
}

@Composable
internal fun SegmentedControlButton(
    onClick: () -> Unit,
    button: SegmentedButton,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Remembered so the clickable keeps the same interaction source across recompositions. With
    // indication null no press effect is drawn, so the sliding highlight is the visible feedback.
    val interactionSource =
        remember { MutableInteractionSource() }
    // The semantics block exposes the selected state to accessibility services. The clip keeps the
    // touch area's shape matching the rounded highlight.
    Box(
        modifier = modifier
            .semantics { this.selected = selected }
            .widthIn(min = 100.dp)
            .fillMaxHeight()
            .clip(shapes.small)
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Text is uppercased and kept to one line. The selected segment uses textSecondary and
            // the others use textTertiary.
            Text(
                text = button.text.uppercase(),
                color = if (selected) colors.textSecondary else colors.textTertiary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = typography.caption.bold,
            )
            // Copied to a local val so the null check smart-casts it for painterResource.
            val trailingIcon = button.trailingIcon
            if (trailingIcon != null) {
                androidx.compose.foundation.layout.Spacer(Modifier.width(6.dp))
                Image(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }
}

@Preview
@Composable
internal fun SegmentedControlPreview() {
    // rememberSaveable keeps the chosen index across recreation, and onItemSelected writes to it
    // so taps move the highlight.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

    H19ThemePreview(false) {
        H19SegmentedControl(
            listOf(
                SegmentedButton(text = "Free"),
                SegmentedButton(text = "Premium", trailingIcon = H19Icons.Action.Edit),
            ),
            selectedIndex = selectedIndex,
            onItemSelected = { selectedIndex = it },
            modifier = Modifier.padding(5.dp),
        )
    }
}
