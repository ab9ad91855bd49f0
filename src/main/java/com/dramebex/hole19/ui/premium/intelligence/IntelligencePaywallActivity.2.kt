package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

// Column weights of the feature comparison table.
const val FEATURE_WEIGHT = 0.5f
/**
 * The three weights add up to 1.0 (0.5 + 0.3 + 0.2), so each column's share of the width is its
 * weight. The header and the highlight use the same constants, so changing one shifts every column
 * together.
 */
const val INTELLIGENCE_WEIGHT = 0.3f
const val COMPARED_LEVEL_WEIGHT = 0.2f

@Composable
internal fun CheckIcon(
  checked: Boolean,
) {
  // An unchecked feature shows an empty bordered box, drawn at 22.dp against the check's 13.dp.
  val vectorRes = if (checked) R.drawable.ic_ds19_check else R.drawable.ic_ds19_rectangle_with_borders
  val color = if (checked) colors.intelligenceSolid1 else colors.greySolid4
  val size = if (checked) 13.dp else 22.dp
  Icon(
    painter = painterResource(id = vectorRes),
    contentDescription = null,
    modifier = Modifier.size(size),
    tint = color,
  )
}

@Composable
internal fun FeatureComparisonHeader() {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(colors.transparent)
      .padding(vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The empty feature-name column keeps both titles over their own columns.
    Spacer(Modifier.weight(FEATURE_WEIGHT))
    Text(
      text = stringResource(id = R.string.intelligence_title).uppercase(),
      color = colors.greySolid5,
      modifier = Modifier.weight(INTELLIGENCE_WEIGHT),
      style = typography.caption.bold,
      textAlign = TextAlign.Center,
    )
    Text(
      text = stringResource(id = R.string.premium_title).uppercase(),
      color = colors.greySolid5,
      modifier = Modifier.weight(COMPARED_LEVEL_WEIGHT),
      style = typography.caption.bold,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
internal fun FeatureComparisonTable(
  featuresComparison: List<IntelligenceFeatureComparison>,
  modifier: Modifier = Modifier,
) {
  // Children are drawn in order, so the highlight row must come before the list to sit behind it.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Highlighted background behind the intelligence column
    Row(
      modifier = Modifier.fillMaxSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Spacer(Modifier.weight(FEATURE_WEIGHT))
      Box(
        modifier = Modifier
          .weight(INTELLIGENCE_WEIGHT)
          .fillMaxHeight()
          .clip(
            RoundedCornerShape(
              topStart = 10.dp,
              topEnd = 10.dp,
            ),
          )
          .background(colors.intelligenceAlpha1),
      )
      Spacer(Modifier.weight(COMPARED_LEVEL_WEIGHT))
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
      // The table rows go into this list's scope.
      featureComparisonTableContent(featuresComparison = featuresComparison, lazyListScope = this)
    }
  }
}
