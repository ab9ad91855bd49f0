/*
 * Offers a played round for sharing as images: the photo with the round's overlay and, for match
 * play and multiplayer rounds, the scorecard. Each image can be ticked on or off in the pager; the
 * share button renders the ticked ones to files and opens the system chooser with them and the
 * share text. Tapping the photo opens EditShareRoundImageActivity to pick another photo.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.databinding.DialogShareRoundBinding
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Build it only through a newInstance method. The fromScreen and shareType getters throw when
 * those arguments are missing.
 */
@AndroidEntryPoint
class ShareRoundDialog : Hilt_ShareRoundDialog<DialogShareRoundBinding>() {

    @Inject
    lateinit var roundImageShare: RoundImageShare

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogShareRoundBinding
        get() = DialogShareRoundBinding::inflate

    override var dialogOpacity: DialogOpacity = DialogOpacity.High

    private val viewModel: ShareRoundViewModel by viewModels()

    /**
     * Holds the adapter so the edit-image result can reach the photo view. It is cleared in
     * onDestroyView so the adapter and its views are not kept after the view is gone.
     */
    private var pagerAdapter: ShareRoundImagePagerAdapter? = null

    private val fromScreen: OutboundShareFromScreen
        get() = requireArguments().getSerializableCompat(ARG_FROM_SCREEN)

    private val shareType: OutboundShareType
        get() = requireArguments().getSerializableCompat(ARG_SHARE_TYPE)

    /**
     * Registered as a property initializer, because activity result registration has to happen
     * before the fragment is created.
     */
    private val editImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imagePath = result.data?.let(EditShareRoundImageActivity::getImagePath)
            // A cancelled edit or a missing extra leaves the photo as it was. The adapter is null
            // if the result arrives while the view is destroyed.
            if (result.resultCode == Activity.RESULT_OK && imagePath != null) {
                pagerAdapter?.roundShareImage?.setShareImage(imagePath)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The photo is the adapter's only page at first. A scorecard page is added later, and only
        // when the round data carries scorecard data.
        val photoView = RoundShareImageView(requireContext())
        photoView.setOnClickListener { openImageEditor(photoView) }
        // The callback gets the count of ticked images. With two pages unticked it receives 0 and
        // the share button is disabled.
        val adapter = ShareRoundImagePagerAdapter(requireContext(), mutableListOf(photoView)) { selectedImages ->
            // Nothing to share once both images are unticked.
            binding.shareButton.isEnabled = selectedImages > 0
        }
        pagerAdapter = adapter
        binding.imagePager.adapter = adapter
        binding.pageIndicator.setViewPager(binding.imagePager)

        binding.dismissButton.setOnClickListener { dismiss() }
        // Passes the two views themselves together with their ticked flags, so the ViewModel
        // decides what to include from both.
        binding.shareButton.setOnClickListener {
            viewModel.onShareClick(
                roundShareImageView = adapter.roundShareImage,
                roundScorecardShareImageView = adapter.roundScorecardShareImage,
                overlaySelected = adapter.isPhotoSelected(),
                scorecardSelected = adapter.isScorecardSelected(),
                fromScreen = fromScreen,
                shareType = shareType,
            )
        }

        // repeatOnLifecycle cancels the collectors when the view drops below STARTED and restarts
        // them on return. Each collector has its own launch so that one suspended collect does not
        // hold up the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission sets the photo view up from overlayData. A new scorecard view
                    // is created and added only when scorecardData is present, so rounds without
                    // it keep the single photo page.
                    viewModel.shareRoundImages.collect { images ->
                        adapter.roundShareImage.setup(images.overlayData)
                        images.scorecardData?.let { scorecard ->
                            val scorecardView = RoundScorecardShareImageView(requireContext())
                            scorecardView.setup(scorecard)
                            adapter.addRoundScorecardShareImage(scorecardView)
                        }
                    }
                }
                launch {
                    // The sponsor logo is applied to the photo view each time the ViewModel emits
                    // one.
                    viewModel.sponsorLogoUrl.collect { adapter.roundShareImage.setupSponsorship(it) }
                }
                launch {
                    viewModel.sideEffects.collect(::handleSideEffect)
                }
            }
        }

        // Runs only on a fresh creation, not when restoring from saved state, so a configuration
        // change, where the ViewModel survives, does not start loading again.
        if (savedInstanceState == null) {
            viewModel.onStart()
        }
    }

    private fun handleSideEffect(sideEffect: ShareRoundSideEffect) {
        when (sideEffect) {
            is ShareRoundSideEffect.ShareRound -> startActivity(
                OutboundShareRoundImageChooserIntentBuilder(requireContext())
                    .build(sideEffect.shareImages, sideEffect.shareText),
            )

            // The alert is launched on the parent fragment manager, so it is shown by the dialog's
            // host and not inside this dialog.
            ShareRoundSideEffect.ShowGenericError -> showNeutralError()
            ShareRoundSideEffect.DismissDialog -> dismiss()
        }
    }

    private fun showNeutralError() {
        H19AlertDialog.Builder().apply {
            title(R.string.general_error)
            message(R.string.error_something_went_wrong)
            neutralButton(R.string.general_ok)
        }.build().launch(parentFragmentManager)
    }

    /**
     * Sends the photo view's current overlay data, so the editor shows the same overlay. The
     * picked photo comes back through editImageLauncher.
     */
    private fun openImageEditor(photoView: RoundShareImageView) {
        editImageLauncher.launch(EditShareRoundImageActivity.buildIntent(requireContext(), photoView.data))
    }

    override fun onDestroyView() {
        pagerAdapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LOCAL_ROUND_ID = "local_round_id"
        private const val ARG_ROUND_PUBLIC_ID = "round_public_id"
        private const val ARG_IMAGE_PATH = "image_path"
        private const val ARG_FROM_SCREEN = "from_screen"
        private const val ARG_SHARE_TYPE = "share_type"

        /** For a round stored on this device. */
        fun newInstance(
            localRoundId: Long,
            fromScreen: OutboundShareFromScreen,
            shareType: OutboundShareType,
        ) = ShareRoundDialog().apply {
            // A local round has no public id or image path, so getroundPublicId and getImagePath
            // return null for it.
            arguments = bundleOf(
                ARG_LOCAL_ROUND_ID to localRoundId,
                ARG_FROM_SCREEN to fromScreen,
                ARG_SHARE_TYPE to shareType,
            )
        }

        /** For a round known by its public id (a feed post), with the post's photo if it has one. */
        fun newInstance(
            roundPublicId: String,
            imagePath: String?,
            fromScreen: OutboundShareFromScreen,
            shareType: OutboundShareType,
        ) = ShareRoundDialog().apply {
            // imagePath may be null. bundleOf stores the null, and getImagePath then returns null.
            arguments = bundleOf(
                ARG_ROUND_PUBLIC_ID to roundPublicId,
                ARG_IMAGE_PATH to imagePath,
                ARG_FROM_SCREEN to fromScreen,
                ARG_SHARE_TYPE to shareType,
            )
        }

        /**
         * Reads from a SavedStateHandle, which for a fragment's ViewModel starts out holding the
         * fragment's arguments, so these keys match the ones newInstance writes.
         */
        fun getLocalRoundId(handle: SavedStateHandle): Long? = handle.get<Long>(ARG_LOCAL_ROUND_ID)

        fun getroundPublicId(handle: SavedStateHandle): String? = handle.get<String>(ARG_ROUND_PUBLIC_ID)

        fun getImagePath(handle: SavedStateHandle): String? = handle.get<String>(ARG_IMAGE_PATH)

        /**
         * Both newInstance methods set the screen and the share type, so requireNotNull throws
         * only for a dialog built without them.
         */
        fun getFromScreen(handle: SavedStateHandle): OutboundShareFromScreen =
            requireNotNull(handle.get<OutboundShareFromScreen>(ARG_FROM_SCREEN))

        fun getShareType(handle: SavedStateHandle): OutboundShareType =
            requireNotNull(handle.get<OutboundShareType>(ARG_SHARE_TYPE))

        /**
         * Uses the untyped getSerializable on every API level and casts unchecked to the type the
         * call site expects; a missing key throws.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        private fun <T : java.io.Serializable> Bundle.getSerializableCompat(key: String): T =
            requireNotNull(getSerializable(key)) as T
    }
}
