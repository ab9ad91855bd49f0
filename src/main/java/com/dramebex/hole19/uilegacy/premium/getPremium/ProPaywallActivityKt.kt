/*
 * Holds the Pro paywall's close-only top bar and its preview. The JvmName annotation keeps the
 * Java class name ProPaywallActivityKt instead of the default ProPaywallActivityKtKt.
 */
@file:JvmName("ProPaywallActivityKt")

package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.utils.H19ThemePreview

/**
 * The paywall's top bar: no title, only a close button that calls [onClose].
 */
@Composable
fun TopAppBar(onClose: () -> Unit) {
    H19TopAppBar(
        topBarContent = TopBarContent.None,
        style = NavButtonStyle.CLOSE,
        onNavigationClick = onClose,
    )
}

@Preview
@Composable
fun TopAppBarPreview() {
    // The no-op onClose makes the preview's close button do nothing.
    H19ThemePreview {
        TopAppBar(onClose = {})
    }
}
