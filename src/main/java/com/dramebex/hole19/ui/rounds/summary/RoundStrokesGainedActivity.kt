package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class RoundStrokesGainedActivity : Hilt_RoundStrokesGainedActivity() {
    companion object {
        const val EXTRA_ROUND_STROKES_GAINED = "extra_round_strokes_gained"
        fun buildIntent(context: Context, roundStrokesGained: RoundStrokesGainedUi): Intent {
            return Intent(context, RoundStrokesGainedActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_ROUND_STROKES_GAINED to roundStrokesGained,
                    ),
                )
        }

        /**
         * Throws NullPointerException if the extra is missing or not a RoundStrokesGainedUi, so
         * start this screen only through buildIntent.
         */
        fun getRoundStrokesGained(intent: Intent): RoundStrokesGainedUi {
            // The typed lookup exists from Android 13; older versions only have the deprecated
            // untyped one, hence the cast.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_ROUND_STROKES_GAINED,
                    RoundStrokesGainedUi::class.java,
                )!!
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(
                    EXTRA_ROUND_STROKES_GAINED,
                ) as? RoundStrokesGainedUi)!!
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // remember reads the extra once instead of on every recomposition.
            val roundStrokesGained = remember { getRoundStrokesGained(intent) }
            RoundStrokesGainedScreen(roundStrokesGained, ::finish)
        }
    }
}
