/*
 * Shows a list of golf clubs with a loading spinner, an empty-list message and an optional ad
 * slot. onCreate sets up the adapter and the ad slot, then collects the view model's state and
 * pushes each emission into the list and loading views. The view model is started each time the
 * screen becomes visible, and tapping a club opens its category screen. Callers build the launch
 * intent with buildIntent, and getFromScreen reads that same extra back from a SavedStateHandle.
 */
package com.dramebex.hole19.ui.mybag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.databinding.ActivityMyBagBinding
import com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposableContent
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.ui.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyBagActivity : Hilt_MyBagActivity<ActivityMyBagBinding>(), ClubDelegate.OnClubClickListener {

    /**
     * This is assigned in onCreate before state collection starts, so every state emission finds
     * it initialised.
     */
    lateinit var adapter: ClubListAdapter
    val viewModel: MyBagViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityMyBagBinding.inflate(inflater, null, false)

    override fun onClubClick(clubType: GolfClubType) {
        startActivity(ClubCategoryActivity.buildIntent(this, clubType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        adapter = ClubListAdapter(this, this)
        binding.clubsRecyclerView.adapter = adapter

        setupAdSlot()

        // Collection is launched only after the adapter exists. Using CREATED keeps collection
        // active from creation until destruction, not only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collectLatest { state ->
                    setClubCategories(state.golfClubs)
                    setupLoadingState(state.isLoading)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the category screen starts the view model
        // again.
        viewModel.start()
    }

    fun setClubCategories(list: List<GenericAdapterItem>) {
        // An empty list shows the error message instead of a blank screen.
        binding.errorMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.addItems(list)
    }

    fun setupAdSlot() = with(binding.adComposeView) {
        setComposableContent {
            val adsViewModel = viewModel.adsDelegate
            val adConfig by adsViewModel.adConfig.collectAsStateWithLifecycle()
            // SideEffect applies the visibility after each successful composition, so the host
            // view takes no space when ads are not served.
            SideEffect {
                binding.adComposeView.visibleIf(adConfig.servesAds)
            }
            if (adConfig.servesAds) {
                ReachCampaignAd(
                    slot = AdSlot.MyBagHome,
                    adConfig = adConfig,
                    onEvent = adsViewModel::handleEvent,
                )
            }
        }
    }

    fun setupLoadingState(isLoading: Boolean) = with(binding) {
        // Exactly one of the list and the spinner is visible: true shows only the progress bar.
        clubsRecyclerView.isVisible = isLoading.not()
        progressBar.isVisible = isLoading
    }

    companion object {
        const val EXTRA_FROM_SCREEN = "extra_fromScreen"

        fun buildIntent(context: Context, fromScreen: MyBagFromScreen): Intent {
            return Intent(context, MyBagActivity::class.java).putExtras(
                bundleOf(EXTRA_FROM_SCREEN to fromScreen)
            )
        }

        /**
         * This throws a NullPointerException when the extra is absent, so the screen must be
         * opened with an intent carrying EXTRA_FROM_SCREEN, as buildIntent provides.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): MyBagFromScreen =
            savedStateHandle[EXTRA_FROM_SCREEN]!!
    }
}
