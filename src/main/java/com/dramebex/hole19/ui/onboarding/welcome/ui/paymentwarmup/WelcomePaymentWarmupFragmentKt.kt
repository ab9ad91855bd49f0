/*
 * Renders the payment warm-up screen through the shared primer scaffold, with a button label that
 * embeds a zero price in the device locale's currency. JvmName fixes the generated class name, and
 * a themed preview is included.
 */
@file:JvmName("WelcomePaymentWarmupFragmentKt")

package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.onboarding.welcome.ui.primers.WelcomePrimerScaffold
import hole19.design.compose.utils.H19ThemePreview
import java.text.NumberFormat
import java.util.Locale

@Composable
fun WelcomePaymentWarmupScreen(onContinue: () -> Unit) {
    // Zero amount in the currency of the default locale
    val formattedPrice = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(0L)
    // In a US English locale, format(0L) yields "$0.00", which fills the action string's format
    // argument.
    WelcomePrimerScaffold(
        titleRes = R.string.on_boarding_payment_warmup_title,
        imageRes = R.drawable.img_welcome_payment_warmup,
        buttonText = stringResource(R.string.on_boarding_payment_warmup_action, formattedPrice),
        buttonAction = onContinue,
    )
}

@Preview
@Composable
fun WelcomePaymentWarmupScreenPreview() {
    // Passes a no-op callback, so tapping the button in the preview does nothing.
    H19ThemePreview { WelcomePaymentWarmupScreen(onContinue = {}) }
}
