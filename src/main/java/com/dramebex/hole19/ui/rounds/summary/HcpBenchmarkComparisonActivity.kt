package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class HcpBenchmarkComparisonActivity : Hilt_HcpBenchmarkComparisonActivity() {

    /**
     * The extra is read before content is set, so a missing extra fails here instead of inside the
     * screen. The screen's close callback finishes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hcpBenchmarkComparisonUi = getHCPBenchmarkComparisonUi(intent)
        setComposeContent {
            RoundBenchmarksScreen(hcpBenchmarkComparisonUi) { finish() }
        }
    }

    companion object {
        const val EXTRA_HCP_BENCHMARK_COMPARISON_UI = "extra_hcp_benchmark_comparison_ui"

        fun buildIntent(context: Context, hcpBenchmarkComparisonUi: HcpBenchmarkComparisonUi) =
            Intent(context, HcpBenchmarkComparisonActivity::class.java).putExtras(
                bundleOf(EXTRA_HCP_BENCHMARK_COMPARISON_UI to hcpBenchmarkComparisonUi),
            )


        /**
         * On API 33 and above the typed overload is used; older versions use the deprecated
         * untyped call with a safe cast. The trailing !! throws if the extra is missing or has
         * another type, so callers must start this activity through buildIntent.
         */
        fun getHCPBenchmarkComparisonUi(intent: Intent): HcpBenchmarkComparisonUi {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_HCP_BENCHMARK_COMPARISON_UI,
                    HcpBenchmarkComparisonUi::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(EXTRA_HCP_BENCHMARK_COMPARISON_UI) as? HcpBenchmarkComparisonUi)
            }!!
        }
    }
}
