package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.ConsumablesPaywallContext
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class OttoViewReportActivity : Hilt_OttoViewReportActivity() {

    companion object {
        const val EXTRA_LOCAL_ROUND_ID = "EXTRA_LOCAL_ROUND_ID"
        const val EXTRA_OTTO_RESULT = "extra_otto_result"

        fun buildIntent(context: Context, localRoundId: Long): Intent =
            Intent(context, OttoViewReportActivity::class.java)
                .putExtras(bundleOf(EXTRA_LOCAL_ROUND_ID to localRoundId))

        /**
         * Returns -1L when the round id was never put in the launch extras.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Long>(EXTRA_LOCAL_ROUND_ID) ?: -1L

        /**
         * Returns null when there is no result intent, for example after a close without a result,
         * or when the extra is missing.
         */
        fun getResult(intent: Intent?): OttoReportResult? {
            intent ?: return null
            // API 33 added a typed getParcelableExtra. Older releases use the untyped call with a
            // safe cast, so an extra of another type gives null instead of throwing.
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(EXTRA_OTTO_RESULT, OttoReportResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_OTTO_RESULT) as? OttoReportResult
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            val viewModel: OttoReportViewModel = hiltViewModel()

            // The result is set before finish() so the caller receives it. Closing sets no result,
            // so the caller gets RESULT_CANCELED.
            OttoReportScreen(
                viewModel = viewModel,
                onClose = {
                    viewModel.trackOnReportClose()
                    finish()
                },
                onReportReady = { result ->
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_OTTO_RESULT, result))
                    finish()
                },
                onGetMoreRoundReports = {
                    startActivity(OttoPaywallActivity.buildIntent(this, ConsumablesPaywallContext.ROUND_SUMMARY_ROUND_REPORT))
                },
                onWhatWasChanged = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            this,
                            WhatsNewSource.OTTO_REPORT,
                            WhatsNewContent.OTTO,
                        ),
                    )
                },
            )
        }
    }
}
