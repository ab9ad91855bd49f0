/*
 * Shows a round's strokes-gained data on its own screen, passed in as a Parcelable intent extra.
 * Callers build the intent with buildIntent, which stores the value under
 * EXTRA_ROUND_STROKES_GAINED. onCreate reads it back with getRoundStrokesGained and hands it to
 * RoundStrokesGainedScreen. That composable draws a scaffold whose back action finishes the
 * activity, above a list that shows the total tracked shot count.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors

@AndroidEntryPoint
class RoundStrokesGainedActivity : Hilt_RoundStrokesGainedActivity() {
    companion object {
        const val EXTRA_ROUND_STROKES_GAINED = "extra_round_strokes_gained"
        /**
         * The extra must stay under the same key that getRoundStrokesGained reads, or that lookup
         * fails.
         */
        fun buildIntent(context: Context, roundStrokesGained: RoundStrokesGainedUi): Intent {
            return Intent(context, RoundStrokesGainedActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_ROUND_STROKES_GAINED to roundStrokesGained,
                    ),
                )
        }

        fun getRoundStrokesGained(intent: Intent): RoundStrokesGainedUi {
            // API 33 added the type-checked getParcelableExtra overload, so older releases need
            // the deprecated untyped one plus a cast. Either branch throws NullPointerException if
            // the extra is missing, and the older branch also throws if the extra has another
            // type.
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
            // remember keeps the parsed value across recompositions, so the intent is read once
            // for as long as this composition lives.
            val roundStrokesGained = remember { getRoundStrokesGained(intent) }
            // Passing finish as onBack makes the top bar's navigation button close this activity.
            RoundStrokesGainedScreen(roundStrokesGained, ::finish)
        }
    }
}

@Composable
fun RoundStrokesGainedScreen(
    ui: RoundStrokesGainedUi,
    onBack: () -> Unit
) {
    H19Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colors.backgroundDefault,
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.intelligence_strokesGained),
                onNavClick = onBack
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(
                horizontal = Spacing.Screen.horizontal,
                vertical = 10.dp
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Only one row is emitted: the total tracked shots taken from the ui model.
            item {
                Text("Total shots: ${ui.totalTrackedShots}")
            }

        }
    }
}
