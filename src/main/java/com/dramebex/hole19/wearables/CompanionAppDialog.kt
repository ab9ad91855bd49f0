/*
 * Shows a non-cancelable prompt to install or update the watch companion app, with text chosen
 * from the view model's watch app status. bindFlows starts two collectors tied to the view
 * lifecycle: one rebuilds the description on each status, and the other turns side effects into a
 * Play Store launch on the watch. Both buttons notify the view model first and then dismiss.
 */
package com.dramebex.hole19.wearables

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.wear.remote.interactions.RemoteActivityHelper

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewCompanionDialogBinding
import com.dramebex.hole19.domain.wear.models.WatchAppStatus

import dagger.hilt.android.AndroidEntryPoint

import hole19.sharedLegacy.utils.playstore.PlayStoreUtils

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CompanionAppDialog : Hilt_CompanionAppDialog<ViewCompanionDialogBinding>() {

    companion object {
        val TAG = "CompanionAppDialog"

        fun newInstance() = CompanionAppDialog()
    }

    @Inject
    lateinit var playStoreUtils: PlayStoreUtils

    val viewModel: CompanionAppPromptViewModel by viewModels()

    override fun bindFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED and is restarted if it returns
            // there; collectLatest drops work for a superseded value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.watchAppStatus.collectLatest {
                    // A null status is treated as NO_DEVICE, which hits the else branch and leaves
                    // the subtitle empty.
                    setupDescription(it ?: WatchAppStatus.NO_DEVICE)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is CompanionAppPromptSideEffect.OpenPlayStore -> {
                            // Opens the listing on the remote node named by the side effect rather
                            // than on the phone.
                            RemoteActivityHelper(requireContext())
                                .startRemoteActivity(
                                    playStoreUtils.remoteActivityIntent("com.dramebex.hole19.beta"),
                                    it.nodeId
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        isCancelable = false

        binding.goToPlayStoreCell.setOnClickListener {
            viewModel.openPlayStore()
            dismiss()
        }

        binding.maybeLaterButton.setOnClickListener {
            viewModel.onDismiss()
            dismiss()
        }
    }

    private fun setupDescription(watchAppStatus: WatchAppStatus?) {
        val title: String = getString(R.string.settings_watchStatusWatchDetected)

        val subtitle: String = when (watchAppStatus) {
            WatchAppStatus.NOT_INSTALLED -> getString(R.string.settings_watchStatusWatchDetectedDescription)
            WatchAppStatus.NEEDS_UPDATE -> getString(R.string.settings_watchStatusWearDetectedUpdate)
            else -> ""
        }

        // With NEEDS_UPDATE the text reads "title - update text"; for any status other than
        // NOT_INSTALLED or NEEDS_UPDATE it ends with a bare " - ".
        val spanText = SpannableString("$title - $subtitle")

        // The string begins with the title, so indexOf returns 0 and the grey span covers exactly
        // the title characters.
        val startIndex = spanText.indexOf(title)
        val endIndex = startIndex + title.length
        val underlineColor = ForegroundColorSpan(requireContext().getColor(R.color.ui_grey_2))
        spanText.setSpan(underlineColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.wearStatusDescription.setText(spanText)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ViewCompanionDialogBinding.inflate(inflater, container, false)
}
