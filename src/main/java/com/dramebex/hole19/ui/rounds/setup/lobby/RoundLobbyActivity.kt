/*
 * Hosts the round lobby screen: it gets RoundLobbyViewModel and reacts to its side effects by
 * showing an error dialog or by opening round play and closing itself. The round group arrives as
 * an intent extra built by buildIntent and is read back from a SavedStateHandle through
 * getRoundGroup, so both must use EXTRA_ROUND_GROUP.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityRoundLobbyBinding
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.dialogs.H19DialogFragment
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundLobbyActivity : Hilt_RoundLobbyActivity<ActivityRoundLobbyBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityRoundLobbyBinding.inflate(inflater)

    val viewModel: RoundLobbyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses call finishWithResult in place of the default back handling.
        onBackPressedDispatcher.addCallback { finishWithResult() }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the handling of an effect still in progress when a newer
                // one arrives.
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is RoundLobbySideEffect.ShowError -> H19AlertDialog.Builder().apply {
                            title(R.string.general_error)
                            message(it.exception.displayMessage())
                            neutralButton(R.string.general_ok)
                        }.build().launch(supportFragmentManager)

                        is RoundLobbySideEffect.NavigateToRoundPlay -> navigateToRoundPlay(
                            it.localRoundId
                        )
                    }
                }
            }
        }
    }

    private fun navigateToRoundPlay(localRoundId: Long) {
        startActivity(RoundPlayActivity.buildStartIntent(this, localRoundId, onboarding = true))
        // Finishing removes the lobby from the back stack, so going back from round play does not
        // return here.
        finish()
    }

    companion object {
        const val EXTRA_ROUND_GROUP = "extra_roundGroup"

        fun buildIntent(context: Context, roundGroup: RemoteRoundGroup) =
            Intent(context, RoundLobbyActivity::class.java).putExtras(
                bundleOf(EXTRA_ROUND_GROUP to roundGroup)
            )

        fun getRoundGroup(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<RemoteRoundGroup>(EXTRA_ROUND_GROUP)!!
    }
}
