/*
 * Shows a news feed by hosting a Braze ContentCardsFragment that the layout's fragment container
 * declares, under a toolbar with bottom insets applied. onCreate plugs in
 * H19ContentCardsUpdateHandler and H19ContentCardsViewBindingHandler, so the feed uses the app's
 * own update handling and card views instead of the fragment's defaults.
 */
package com.dramebex.hole19.ui.home.more.newsFeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.braze.ui.contentcards.ContentCardsFragment
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityNewsFeedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFeedActivity : Hilt_NewsFeedActivity<ActivityNewsFeedBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityNewsFeedBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        onSystemBarsInsets(autoBottomInsets = true)

        // Set update handlers & custom view bindings on the ContentCardsFragment instance used by the container in the layout
        (binding.fragmentContainer.getFragment<Fragment>() as ContentCardsFragment).apply {
            setContentCardUpdateHandler(H19ContentCardsUpdateHandler())
            setContentCardsViewBindingHandler(H19ContentCardsViewBindingHandler())
        }
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, NewsFeedActivity::class.java)
                .putExtras(bundleOf())
        }
    }
}
