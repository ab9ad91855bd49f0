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
class OldRoundStrokesGainedActivity : Hilt_OldRoundStrokesGainedActivity() {

    companion object {
        const val EXTRA_ROUND_STROKES_GAINED = "extra_round_strokes_gained"

        fun buildIntent(context: Context, roundStrokesGainedUi: OldRoundStrokesGainedUi): Intent =
            Intent(context, OldRoundStrokesGainedActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_ROUND_STROKES_GAINED to roundStrokesGainedUi
                )
            )

        /**
         * Throws NullPointerException if the extra is missing or of another type, so start this
         * activity through buildIntent.
         */
        fun getRoundStrokesGainedUi(intent: Intent): OldRoundStrokesGainedUi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload needs API 33, so older releases use the deprecated call and a
                // safe cast.
                intent.getParcelableExtra(EXTRA_ROUND_STROKES_GAINED, OldRoundStrokesGainedUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_ROUND_STROKES_GAINED) as? OldRoundStrokesGainedUi
            }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // remember reads the intent extra once, not on every recomposition.
            val ui = remember { getRoundStrokesGainedUi(intent) }
            RoundStrokesGainedScreen(ui, ::finish)
        }
    }
}
