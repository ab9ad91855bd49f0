/*
 * Reports connectivity to the home screen by emitting a toolbar-mode side effect through the view
 * model.
 */
package com.dramebex.hole19.ui.home

internal class NetworkConnectionToolbarUpdater(
    private val viewModel: HomeViewModel,
) {
    /**
     * The second argument is always true here.
     */
    suspend operator fun invoke(isConnected: Boolean) {
        viewModel.emitSideEffect(
            HomeSideEffect.SetToolbarMode(
                isConnected,
                true,
            ),
        )
    }
}
