package com.dramebex.hole19.ui.performance.filters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.remember
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class FiltersActivity : Hilt_FiltersActivity() {

    companion object {
        const val EXTRA_FROM_SCREEN = "extra_fromScreen"
        /**
         * Throws unless the launching intent carried this extra, which reaches the handle as a
         * default argument.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PerformanceFilterFromScreen =
            savedStateHandle[EXTRA_FROM_SCREEN]!!

        fun buildIntent(
            context: Context,
            fromScreen: PerformanceFilterFromScreen,
        ): Intent =
            Intent(
                context,
                FiltersActivity::class.java,
            ).putExtras(
                bundleOf(
                    EXTRA_FROM_SCREEN to fromScreen,
                ),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // Android 13 added the typed getter; older releases use the deprecated call with a
            // cast. A missing or mistyped extra throws, so launch through buildIntent.
            val fromScreen = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_FROM_SCREEN, PerformanceFilterFromScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_FROM_SCREEN) as? PerformanceFilterFromScreen
            }!!
            // Remembered so recompositions reuse one callback instance.
            val onClose = remember(this) { ::finish }
            FiltersNavDisplay(fromScreen, onClose)
        }
    }
}
