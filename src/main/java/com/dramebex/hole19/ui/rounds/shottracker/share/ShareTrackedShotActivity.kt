/*
 * Shows a rendered image of one tracked shot and offers three ways to share it: as an in-app post,
 * through WhatsApp, or through the generic share sheet. The view model's view state supplies the
 * stroke, and a collector redraws the share image whenever a state carries one. Each share button
 * asks the view model to write an image, which returns a pair of a path label and a URI, and then
 * records a share-intent event. The post and generic-share flows go through result launchers that
 * close this screen on RESULT_OK. buildIntent writes the four extras that the getters and
 * companion helpers later read back.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.databinding.ActivityShareTrackedShotBinding
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.launch
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareTrackedShotActivity : Hilt_ShareTrackedShotActivity<ActivityShareTrackedShotBinding>() {
    val viewModel: ShareTrackedShotViewModel by viewModels()

    /**
     * Launcher for the generic share sheet. The screen closes only when the share target reports
     * RESULT_OK, so a cancelled share leaves the user here to try another channel.
     */
    val outboundShareResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK)
            finish()
    }

    /**
     * Launcher for the post-creation screen. A successful post finishes this screen too, so the
     * user does not come back to it.
     */
    val sharePostResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK)
            finish()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityShareTrackedShotBinding {
        return ActivityShareTrackedShotBinding.inflate(inflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(true, true)
        // onCreate also runs after recreation, such as a configuration change, so the open event
        // is tracked only on the first creation.
        if (savedInstanceState == null)
            viewModel.trackOutboundShareOpen(roundFromScreen)

        binding.closeButton.setOnClickListener {
            finish()
        }
        // Unlike the other two buttons, which capture the view as drawn, the post uses the image
        // without labels, and only the path label of the returned pair is used.
        binding.hole19ShareIcon.setOnClickListener {
            val (label, _) = viewModel.generateShareImageUri(
                this,
                binding.shareImageView.generateShotImageWithoutLabels(),
                ShareTrackedShotViewModel.Source.HOLE19
            )

            // With no stroke in the view state yet, nothing is launched and no share intent is
            // tracked, although an image was already generated above.
            viewModel.viewState.value.shotTrackerStroke?.let {
                val postData = TrackedShotPostData(
                    trackedShotVersion = TrackedShotPostData.TrackedShotVersion.V2,
                    distance = it.distance,
                    // The image was written under the cache folder, where the post reads it from.
                    imageFilename = label?.let { path -> File(path).relativeTo(cacheDir).path },
                    coursePublicId = it.coursePublicId,
                    courseName = it.courseName,
                    holeSequence = it.holeSequence,
                    holePar = it.holePar,
                    date = it.date,
                    clubId = it.club.id,
                    clubAbbreviation = it.club.abbreviation
                )
                // The typed getSerializableExtra exists from API 33. Older versions use the
                // untyped call with a safe cast. The !! below throws if the extra is missing or of
                // another type, so callers must start this screen with buildIntent.
                val postFromScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN, PostFromScreen::class.java)
                else
                    intent.getSerializableExtra(EXTRA_POST_FROM_SCREEN) as? PostFromScreen
                sharePostResultContract.launch(
                    CreatePostActivity.buildTrackedShotPostStartIntent(
                        this,
                        postData,
                        postFromScreen!!
                    )
                )
                // Tracked right after the launch, whether or not the post is later completed.
                trackOutboundShareIntent()
            }
        }
        binding.whatsAppShareIcon.setOnClickListener {
            val (_, imageUri) = viewModel.generateShareImageUri(
                this,
                binding.shareImageView.drawToBitmap(),
                ShareTrackedShotViewModel.Source.WHATSAPP
            )
            whatsAppShare(imageUri)

            trackOutboundShareIntent()
        }
        binding.moreShareIcon.setOnClickListener {
            val (_, imageUri) = viewModel.generateShareImageUri(
                this,
                binding.shareImageView.drawToBitmap(),
                ShareTrackedShotViewModel.Source.OTHER
            )
            outboundShare(imageUri)

            trackOutboundShareIntent()
        }

        val viewStateFlow = viewModel.viewState
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it continues in the
            // background. collectLatest cancels unfinished handling of an older state when a newer
            // one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewStateFlow.collectLatest {
                    it.shotTrackerStroke?.let { stroke ->
                        binding.shareImageView.buildShot(stroke)
                    }
                }
            }
        }
    }

    fun outboundShare(imageUri: Uri?) {
        // let runs on the activity here. A null URI shows an error toast and returns before any
        // share is attempted.
        imageUri ?: let {
            showToast(getString(R.string.round_shareError))
            return
        }
        ShareOutboundContent.Image(
            arrayListOf(imageUri),
            getString(R.string.shotTracker_shareMessage)
        ).launch(outboundShareResultContract)
    }

    fun trackOutboundShareIntent() {
        viewModel.trackOutboundShareIntent(roundFromScreen)
    }

    /**
     * The intent is re-read on every access, so the open event and each share event get the same
     * value. A missing extra throws here rather than at launch.
     */
    val roundFromScreen: OutboundShareFromScreen
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this@ShareTrackedShotActivity.intent.getSerializableExtra(
                    EXTRA_ROUND_FROM_SCREEN,
                    OutboundShareFromScreen::class.java
                )!!
            else
                (this@ShareTrackedShotActivity.intent.getSerializableExtra(
                    EXTRA_ROUND_FROM_SCREEN
                ) as? OutboundShareFromScreen)!!
        }

    /**
     * Started with plain startActivity instead of a launcher, so this screen stays open after a
     * WhatsApp share.
     */
    fun whatsAppShare(imageUri: Uri?) {
        imageUri ?: let {
            showToast(getString(R.string.round_shareError))
            return
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.setPackage("com.whatsapp")
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shotTracker_shareMessage))
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Without this grant, WhatsApp cannot open a content URI owned by this app.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            // WhatsApp is not installed, fall back to the generic share sheet
            outboundShare(imageUri)
        }
    }

    companion object {
        /**
         * Keys shared by buildIntent and the readers. Changing one breaks the lookup on both
         * sides.
         */
        const val EXTRA_SHOT_ID = "extra_shotId"
        const val EXTRA_LOCAL_ROUND_ID = "extra_localRoundId"
        const val EXTRA_POST_FROM_SCREEN = "extra_postFromScreen"
        const val EXTRA_ROUND_FROM_SCREEN = "extra_roundFromScreen"

        /**
         * Throws if the shot id extra is absent, because the screen cannot work without it.
         */
        fun getShotId(savedStateHandle: SavedStateHandle): String =
            savedStateHandle.get<String>(EXTRA_SHOT_ID)!!

        /**
         * Reading as Number accepts any numeric type. For example, an Int 5 becomes 5L, while
         * buildIntent stores a Long directly.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Number>(EXTRA_LOCAL_ROUND_ID)!!.toLong()

        fun buildIntent(
            context: Context,
            shotId: String,
            localRoundId: Long,
            postFromScreen: PostFromScreen,
            roundFromScreen: OutboundShareFromScreen
        ): Intent {
            // The two screen-origin values go into the bundle as Serializable, which is why they
            // are read back with getSerializableExtra.
            return Intent(
                context,
                ShareTrackedShotActivity::class.java
            ).putExtras(
                bundleOf(
                    EXTRA_SHOT_ID to shotId,
                    EXTRA_LOCAL_ROUND_ID to localRoundId,
                    EXTRA_POST_FROM_SCREEN to postFromScreen,
                    EXTRA_ROUND_FROM_SCREEN to roundFromScreen
                )
            )
        }
    }
}
