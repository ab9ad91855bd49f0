/*
 * Renders a tappable promotional card with a star icon, a title and a trailing arrow on the
 * primary solid colour, plus a themed preview. The caller's modifier is extended rather than
 * replaced, so any outer sizing or padding the caller passes still applies.
 */
package com.dramebex.hole19.ui.premium.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19PremiumFeatureProBanner(
  onClick: () -> Unit,
  title: String,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first, then the medium-shape clip, then the click handler.
  H19CardContainer(
    modifier = modifier
      .clip(shape = shapes.medium)
      .h19clickable { onClick() },
    color = colors.primarySolid2,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(15.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both icons pass a null content description, so screen readers skip them and read only the
      // title.
      Icon(
        painter = painterResource(id = R.drawable.ic_ds19_premium_star),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = colors.white,
      )

      Spacer(modifier = Modifier.width(5.dp))

      // weight(1f) gives the title all width left after the two 22dp icons and the 5dp spacer, so
      // a long title wraps in place and the arrow stays at the right edge.
      Text(
        text = title,
        modifier = Modifier.weight(1f),
        color = colors.white,
        style = typography.subhead.semiBold,
      )

      Icon(
        painter = painterResource(id = R.drawable.ic_ds19_right_arrow),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = colors.greySolid6,
      )
    }
  }
}

@Composable
@Preview
fun PremiumFeatureProBannerPreview() {
  H19ThemePreview {
    // Uses sample text and an empty click handler.
    H19PremiumFeatureProBanner(
      title = "Try this feature with Pro",
      onClick = { },
    )
  }
}
