/*
 * Shows a dialog that offers to share a round's live leaderboard. newInstance stores the
 * leaderboard name and local round id as one Parcelable under ARGS_SHARE_LEADERBOARD, and
 * setupViews reads it back to build the prompt text and wire the buttons. Tapping share passes the
 * round id to the view model and dismisses the dialog. Sharing itself happens when the view model
 * emits a ShareLeaderboard side effect, which onViewCreated collects and turns into a text share
 * of a description plus the leaderboard URL.
 */
package com.dramebex.hole19.ui.livescoring

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.DialogShareLeaderboardBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.getColor
import hole19.core.extensions.shareText
import hole19.ui.widgets.dialogs.DialogOpacity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ShareLeaderboardDialog :
    Hilt_ShareLeaderboardDialog<DialogShareLeaderboardBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogShareLeaderboardBinding
        get() = DialogShareLeaderboardBinding::inflate

    override var dialogOpacity: DialogOpacity = DialogOpacity.High
    val viewModel: ShareLeaderboardViewModel by viewModels()

    private fun setupViews() {
        val bundle = arguments
        // The typed getParcelable overload is only available from API 33
        val args = when {
            // With no arguments bundle, or a value that is not ShareLeaderboardDialogArgs,
            // setupViews returns here, so neither button gets a listener and the text stays unset.
            bundle == null -> null
            Build.VERSION.SDK_INT >= 33 ->
                bundle.getParcelable(ARGS_SHARE_LEADERBOARD, ShareLeaderboardDialogArgs::class.java)
            else ->
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARGS_SHARE_LEADERBOARD) as? ShareLeaderboardDialogArgs
        } ?: return

        val leaderboardName = args.leaderboardName

        val leaderboardText =
            getString(R.string.leaderboard_shareDialog_name, leaderboardName)
        val leaderboardTextSpannable = SpannableString(leaderboardText)

        // indexOf locates the first occurrence of the name inside the formatted string; e.g. name
        // "Club Cup" in "Share Club Cup?" gives index 6, so the span covers 6 to 14.
        val indexOfLeaderboardName = leaderboardText.indexOf(leaderboardName)
        // When the formatted text does not contain the name verbatim, indexOf returns -1 and the
        // text is shown without the colour span.
        if (indexOfLeaderboardName != -1) {
            leaderboardTextSpannable.setSpan(
                ForegroundColorSpan(getColor(R.color.ui_blue_2)),
                indexOfLeaderboardName,
                indexOfLeaderboardName + leaderboardName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        binding.close.setOnClickListener {
            dismiss()
        }
        // The id comes from the captured args, so the click always uses the round this dialog was
        // created for.
        binding.shareLeaderboard.setOnClickListener {
            viewModel.shareLeaderboard(localRoundId = args.localRoundId)
            dismiss()
        }
        binding.leaderboardText.text = leaderboardTextSpannable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled below
            // it; collectLatest cancels handling of an earlier effect when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is ShareLeaderboardSideEffect.ShareLeaderboard -> requireContext().shareText(
                            getString(R.string.liveLeaderboards_shareDescription) +
                                    "\n${sideEffect.leaderboardUrl}"
                        )
                    }
                }
            }
        }

        setupViews()
    }

    @Parcelize
    data class ShareLeaderboardDialogArgs(
        val leaderboardName: String,
        val localRoundId: Long,
    ) : Parcelable

    companion object {
        const val ARGS_SHARE_LEADERBOARD: String = "share_leaderboard"

        /**
         * Builds the dialog with its arguments already set, which is the form setupViews expects
         * to read.
         */
        fun newInstance(
            leaderboardName: String,
            localRoundId: Long,
        ) = ShareLeaderboardDialog().apply {
            arguments = bundleOf(
                ARGS_SHARE_LEADERBOARD to ShareLeaderboardDialogArgs(
                    leaderboardName = leaderboardName,
                    localRoundId = localRoundId,
                ),
            )
        }
    }
}
