/*
 * Adapts the home view model's logout call to a no-argument function.
 */
package com.dramebex.hole19.ui.home

internal class HomeActivityLogoutAction(
    private val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
