/*
 * Shows the More screen, with a titled toolbar and a MoreFragment placed in
 * more_fragment_container, and passes along which screen opened it. Callers should start it
 * through buildIntent, which stores the source under BUNDLE_FROM_SCREEN, the same key onCreate
 * reads back before it builds the fragment.
 */
package com.dramebex.hole19.ui.home.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity
import com.dramebex.hole19.databinding.ActivityMoreBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreActivity : Hilt_MoreActivity<ActivityMoreBinding>(R.id.more_fragment_container) {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityMoreBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout, getString(R.string.general_more))

        addFragment(
            MoreFragment.newInstance(
                intent.extras?.get(BUNDLE_FROM_SCREEN) as? MoreFromScreen ?: MoreFromScreen.USER_PROFILE
            ),
            "MoreFragment"
        )
    }

    companion object {
        const val BUNDLE_FROM_SCREEN = "from_screen"

        fun buildIntent(context: Context, fromScreen: MoreFromScreen): Intent {
            return Intent(context, MoreActivity::class.java)
                .putExtras(bundleOf(BUNDLE_FROM_SCREEN to fromScreen))
        }
    }

}
