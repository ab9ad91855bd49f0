/*
 * Draws one selectable row of a filter list and takes no click or state of its own: the caller
 * passes the name, round count and selected flag, and adds any click or padding through modifier.
 * The row places a text column first and an optional trailing icon after it.
 */
package com.dramebex.hole19.ui.performance.filters.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

/**
 * One row of a filter list: the item's name over its number of rounds, with a check mark at the
 * end while it is selected. The caller makes the row clickable.
 */
@Composable
fun SelectableFilterItem(
    itemName: String,
    roundCount: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before fillMaxWidth, so its padding and click area apply to the
    // full-width row, and SpaceBetween pins the icon to the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the icon, so a long name can't
        // push the check mark off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = itemName,
                color = colors.greySolid2,
                style = typography.subhead.semiBold,
            )
            // roundCount is passed twice: once to pick the plural form and once as the format
            // argument, so in English 1 gets the singular text and 12 gets the plural with 12
            // filled in.
            Text(
                text = pluralStringResource(R.plurals.number_of_rounds, roundCount, roundCount),
                color = colors.greySolid4,
                style = typography.caption2.medium,
            )
        }
        // When the row isn't selected nothing is drawn here, and the weighted column takes the
        // freed width.
        if (isSelected) {
            // With a null content description the icon is treated as decorative, so accessibility
            // services read only the two texts.
            Icon(
                painter = painterResource(R.drawable.ic_ds19_checkmark),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.primarySolid2,
            )
        }
    }
}
