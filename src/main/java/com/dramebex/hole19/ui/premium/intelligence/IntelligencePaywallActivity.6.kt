package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

/**
 * Disclaimer text above a full-width restore button. The gradient is drawn by the wrapping Box
 * rather than by the button style.
 */
@Composable
fun RestorePurchase(
    primaryGradient: Brush,
    restoreSubscription: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Explanation label
        Text(
            text = stringResource(R.string.premium_unregisteredPurchaseDisclaimer),
            color = colors.white.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = typography.body.bold
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Restore Button
        Box(
            modifier = Modifier
                .clip(shapes.medium)
                .background(primaryGradient),
            contentAlignment = Alignment.TopStart
        ) {
            // The button is transparent so the parent Box's clipped gradient shows through as its
            // background.
            H19Button(
                labelRes = R.string.premium_restoreSubscription,
                onClick = restoreSubscription,
                style = H19ButtonStyle.Large.Custom(
                    backgroundColor = Color.Transparent,
                    contentColor = colors.white,
                ),
                modifier = Modifier.fillMaxWidth(),
                testTag = "restore_subscription_button"
            )
        }
    }
}
@Composable
fun SmartestChoiceBadge(modifier: Modifier = Modifier) {
    // Modifier order matters here. The offset lifts the badge 8dp without changing its layout
    // size, so it overlaps the content above. Background comes before padding, so the colour also
    // fills the 5dp by 3dp padding.
    Box(
        modifier = modifier
            .offset(y = (-8).dp)
            .clip(shapes.extraSmall)
            .background(colors.intelligenceSolid1)
            .padding(horizontal = 5.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // uppercase() with no argument follows the device's default locale.
        Text(
            text = stringResource(R.string.general_smartest).uppercase(),
            color = colors.white,
            style = typography.caption2.bold
        )
    }
}
@Composable
fun TransferSubscriptionDialog(
    noActiveSubscriptionDescription: String?,
    dismiss: () -> Unit,
    confirm: () -> Unit
) {
    // Saved across configuration changes, so a dialog the user closed stays closed after rotation.
    // Only cancel and outside dismissal set this to false; confirming leaves it as is.
    var visible by rememberSaveable { mutableStateOf(true) }

    if (visible) {
        // When noActiveSubscriptionDescription is null, the body falls back to the default
        // no-active-subscription string.
        H19Dialog(
            dialog = H19DialogUi.Default(
                content = H19DialogUi.Content.Default(
                    title = stringResource(R.string.premium_transferSubscriptionDescription),
                    text = noActiveSubscriptionDescription ?: stringResource(R.string.premium_subscription_noActiveDescription)
                ),
                buttons = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button(
                        textRes = R.string.general_ok,
                        onClick = { confirm() },
                        testTag = "confirm_transfer_subscription_button"
                    ),
                    secondary = H19DialogUi.Button(
                        textRes = R.string.general_cancel,
                        onClick = {
                            visible = false
                            dismiss()
                        },
                        type = H19DialogUi.Button.Type.Secondary,
                        testTag = "cancel_button"
                    )
                )
            ),
            onDismiss = {
                visible = false
                dismiss()
            }
        )
    }
}
