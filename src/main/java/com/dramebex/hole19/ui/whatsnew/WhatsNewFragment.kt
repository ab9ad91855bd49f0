/*
 * Shows a paged walkthrough of new content and reports each page change to WhatsNewViewModel.
 * Every uiState emission builds a pager adapter from its items and wires the pager, tab indicator
 * and both buttons to it. The continue button sets isButtonClick before it moves the pager, and
 * the page callback reads and clears that flag, so a tap is told apart from a swipe. The companion
 * puts source and content into the fragment arguments and reads them back from a SavedStateHandle.
 */
package com.dramebex.hole19.ui.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PagerMethod
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.databinding.FragmentWhatsNewBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.ui.extensions.updateMargins
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhatsNewFragment : Hilt_WhatsNewFragment<FragmentWhatsNewBinding>() {
    private val viewModel: WhatsNewViewModel by viewModels()
    /**
     * True only between a continue tap and the onPageSelected call it triggers.
     */
    private var isButtonClick: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preventBackNavigation()
        // The top padding keeps content below the status bar. The button's bottom margin is the
        // activity margin plus the bottom inset.
        onSystemBarsInsets { insets ->
            binding.root.updatePadding(top = insets.top)
            binding.continueButton.updateMargins(bottom = dimen(R.dimen.activity_vertical_margin) + insets.bottom)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, and restarts if it
            // drops below that state and comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { uiState ->
                    val adapter = WhatsNewPagerAdapter(uiState.items)
                    setupViewPager(adapter)

                    binding.continueButton.setOnClickListener {
                        isButtonClick = true
                        // With 3 items on page 1, the next index 2 is below 3, so the pager
                        // advances. On page 2 the index 3 is not below 3, so done is reported and
                        // the activity finishes.
                        val viewPagerCurrentItem = binding.viewPager.currentItem + 1
                        if (viewPagerCurrentItem < adapter.itemCount) {
                            binding.viewPager.currentItem = viewPagerCurrentItem
                        } else {
                            viewModel.onTapDone()
                            requireActivity().finish()
                        }
                    }

                    binding.closeButton.setOnClickListener {
                        // Passes the current index so the close can be logged with the page
                        // reached.
                        viewModel.onTapClose(binding.viewPager.currentItem)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun setupViewPager(adapter: WhatsNewPagerAdapter) {
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback (
            object : ViewPager2.OnPageChangeCallback() {
                // Starts at 0, so the first selection of page 0 reports nothing unless a tap set
                // the flag.
                var previousPage = 0

                override fun onPageSelected(position: Int) {
                    // For a single item, position 0 matches first, so the first-page label wins
                    // over the last-page one.
                    binding.continueButton.setText(
                        when (position) {
                            0 -> R.string.general_knowMore
                            adapter.itemCount - 1 -> R.string.general_got_it
                            else -> R.string.general_continue
                        }
                    )

                    // A button tap always counts as moving forward; otherwise the swipe direction decides
                    val pagerMethod = when {
                        isButtonClick -> {
                            PagerMethod.BUTTON
                        }
                        position > previousPage -> {
                            PagerMethod.SWIPE_RIGHT
                        }
                        else -> {
                            PagerMethod.SWIPE_LEFT
                        }
                    }
                    // Reselecting the same position without a tap reports nothing. Example: a
                    // swipe from 2 to 1 calls onPreviousPage with SWIPE_LEFT.
                    if (position > previousPage || isButtonClick) {
                        viewModel.onNextPage(position, pagerMethod)
                    } else if (position < previousPage) {
                        viewModel.onPreviousPage(position, pagerMethod)
                    }
                    previousPage = position
                    // Cleared here so the next swipe is not mistaken for a tap.
                    isButtonClick = false
                }
            }
        )
        // The empty lambda adds one tab per page but sets no text or icon on it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentWhatsNewBinding.inflate(inflater, container, false)

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_CONTENT_TYPE = "content_type"

        fun newInstance(
            source: WhatsNewSource,
            content: WhatsNewContent,
        ): WhatsNewFragment {
            val fragment = WhatsNewFragment()
            // bundleOf throws IllegalArgumentException if a value's type cannot be stored in a
            // Bundle.
            fragment.arguments = bundleOf(
                EXTRA_SOURCE to source,
                EXTRA_CONTENT_TYPE to content
            )

            return fragment
        }

        fun getSource(savedStateHandle: SavedStateHandle): WhatsNewSource {
            // The !! throws if the key is absent, for example when the fragment was not built
            // through newInstance.
            return savedStateHandle[EXTRA_SOURCE]!!
        }

        fun getContent(savedStateHandle: SavedStateHandle): WhatsNewContent {
            return savedStateHandle[EXTRA_CONTENT_TYPE]!!
        }
    }
}
