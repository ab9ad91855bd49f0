package com.dramebex.hole19.ui.social.common.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors

/**
 * The team avatar of a leaderboard row: the members outline icon at avatar size.
 */
@Composable
fun H19TeamOutlineLarge(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_ds19_members),
        contentDescription = null,
        tint = colors.primarySolid2,
        modifier = modifier.size(40.dp),
    )
}
