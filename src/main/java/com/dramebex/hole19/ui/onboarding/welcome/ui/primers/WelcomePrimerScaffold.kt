/*
 * Builds the onboarding primer screens in Compose as one full-screen column: a centered title, an
 * optional subtitle, an image, a pill with a badge and two lines of text, a note, and a full-width
 * primary button. WelcomePrimerScaffold places WelcomePrimerPill above the note in its bottom
 * block. Weighted spacers share the column's leftover height, and the fixedSpacer flag decides
 * whether the image floats in that space or sits a fixed gap below the text. A preview renders one
 * setup inside the theme wrapper.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.primers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
internal fun WelcomePrimerPill(modifier: Modifier = Modifier) {
    // The modifier order matters: clipping before the background keeps the fill inside the rounded
    // shape, the border uses the same shape, and padding comes last so the content sits inside the
    // stroke.
    Row(
        modifier = modifier
            .clip(shapes.extraLarge)
            .background(colors.greyAlpha5)
            .border(
                border = BorderStroke(1.dp, colorResource(R.color.welcome_primer_pill_stroke)),
                shape = shapes.extraLarge
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge is decorative, with a null content description, so accessibility services skip
        // it and the two text lines carry the meaning.
        Image(
            painter = painterResource(R.drawable.ic_welcome_fair_trial_badge),
            contentDescription = null,
            modifier = Modifier.size(29.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.on_boarding_fair_trial_policy),
                color = colors.greySolid1,
                style = typography.footnote.bold
            )
            Text(
                text = stringResource(R.string.on_boarding_protection_on),
                color = colorResource(R.color.welcome_primer_pill_accent),
                style = typography.caption.medium
            )
        }
    }
}

/**
 * A null subtitleRes leaves out both the subtitle text and its 8dp gap. Callers pass the button
 * label as a ready string, while the title and subtitle are resource ids.
 */
@Composable
internal fun WelcomePrimerScaffold(
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
    buttonText: String,
    buttonAction: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes subtitleRes: Int? = null,
    fixedSpacer: Boolean = false
) {
    // The padding comes after fillMaxSize and background, so the background covers the whole
    // screen while the content is inset horizontally and lifted 20dp from the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.greySolid7)
            .padding(horizontal = Spacing.Screen.horizontal)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(70.dp))
        Text(
            text = stringResource(titleRes),
            color = colors.greySolid1,
            style = typography.title2.bold,
            textAlign = TextAlign.Center
        )
        subtitleRes?.let {
            Spacer(modifier = Modifier.height(height = 8.dp))
            Text(
                text = stringResource(it),
                color = colors.greySolid3,
                style = typography.body.bold,
                textAlign = TextAlign.Center
            )
        }
        // Either flexible space above the image or a fixed gap
        if (!fixedSpacer) {
            // With fixedSpacer false, this spacer and the one below the image split the spare
            // height equally, 1f each. For example, 300dp of slack gives 150dp above the image and
            // 150dp below it, which centers the image in the free space.
            Spacer(Modifier.weight(1f))
        } else {
            // With fixedSpacer true, only the lower weighted spacer takes the slack. The image
            // then sits 32dp under the text, and all the extra height goes below it.
            Spacer(modifier = Modifier.height(32.dp))
        }

        // ContentScale.Fit keeps the image's aspect ratio inside the space the column gives it.
        Image(
            painter = painterResource(imageRes),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
        // This spacer is present in both modes, so the pill block and the button always sit at the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelcomePrimerPill()
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.on_boarding_no_commitment),
                color = colors.greySolid3,
                style = typography.footnote.medium
            )
        }

        // The test tag lets UI tests find the button. The 20dp top padding separates it from the
        // note above.
        H19Button(
            text = buttonText,
            onClick = buttonAction,
            style = H19ButtonStyle.Large.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            testTag = "primer_continue_button"
        )
    }
}

@Composable
@Preview
private fun WelcomePrimerScaffoldPreview() = H19ThemePreview {
    // The preview shows the subtitle and fixed-gap variant, with an empty click action.
    WelcomePrimerScaffold(
        titleRes = R.string.welcome_primer_how_it_works_title,
        subtitleRes = R.string.welcome_primer_how_it_works_subtitle,
        imageRes = R.drawable.img_welcome_how_it_works,
        buttonText = "Continue",
        buttonAction = {},
        fixedSpacer = true,
    )
}
