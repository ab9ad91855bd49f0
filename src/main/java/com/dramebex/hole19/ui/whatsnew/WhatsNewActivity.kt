package com.dramebex.hole19.ui.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.databinding.ActivityFragmentContainerBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the What's New fragment for the source and content passed in the intent extras.
 */
@AndroidEntryPoint
internal class WhatsNewActivity : Hilt_WhatsNewActivity<ActivityFragmentContainerBinding>(R.id.fragmentContainer) {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getSerializableExtra is used, and older versions use the
        // untyped call with a safe cast. The !! throws if the extra is missing or of another type,
        // so start this activity only through buildIntent.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SOURCE, WhatsNewSource::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SOURCE) as? WhatsNewSource
        }!!
        val contentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_CONTENT_TYPE, WhatsNewContent::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_CONTENT_TYPE) as? WhatsNewContent
        }!!

        addFragment(WhatsNewFragment.newInstance(source, contentType), "WhatsNew")
    }

    companion object {
        // region Args
        const val EXTRA_SOURCE = "source"
        /**
         * buildIntent and onCreate share these keys, so changing one side alone makes onCreate
         * throw.
         */
        const val EXTRA_CONTENT_TYPE = "content_type"
        // endregion

        /**
         * Builds an intent to this activity carrying the given source and content as extras.
         *
         * @param context : The context you're calling this from (ie requireActivity() in a fragment)
         */
        fun buildIntent(
            context: Context,
            source: WhatsNewSource,
            content: WhatsNewContent
        ): Intent = Intent(context, WhatsNewActivity::class.java).putExtras(
            bundleOf(
                EXTRA_SOURCE to source,
                EXTRA_CONTENT_TYPE to content,
            )
        )
    }
}
