/*
 * Shows one page-by-page list of challenge cards for a given ChallengeStatus, which newInstance
 * stores in the fragment arguments. The view model owns loading: the fragment collects its
 * challengesListUiState and maps each state onto a loader, an empty message, an error panel or the
 * card list. Scrolling to the end of the list asks the view model for the next page. Tapping a
 * card opens ChallengeActivity, and the error panel's retry button asks the view model for the
 * challenges again.
 */
package com.dramebex.hole19.ui.home.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentChallengesListBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.challenges.ChallengesCardAdapter
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.widgets.lists.H19EndOfScrollListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengesListFragment : Hilt_ChallengesListFragment<FragmentChallengesListBinding>() {

    companion object {
        const val EXTRA_CHALLENGE_STATUS = "extra_ChallengeStatus"

        /**
         * Factory for this fragment; the status goes into the arguments bundle under
         * EXTRA_CHALLENGE_STATUS.
         */
        fun newInstance(status: ChallengeStatus): ChallengesListFragment {
            return ChallengesListFragment().apply {
                arguments = bundleOf(EXTRA_CHALLENGE_STATUS to status)
            }
        }
    }

    val viewModel: ChallengesListViewModel by viewModels()

    /**
     * Lazy because requireContext() throws until the fragment is attached; its first use is in
     * initUI.
     */
    val cardAdapter: ChallengesCardAdapter by lazy {
        ChallengesCardAdapter(requireContext(), ::navigateToChallenge)
    }

    /**
     * Lazy because it reads binding, so it must first be touched after the view is inflated, as
     * initUI does.
     */
    private val endOfScrollListener: H19EndOfScrollListener by lazy {
        H19EndOfScrollListener(binding.completedChallengesRecyclerView) {
            alertEndOfListListener = false
            viewModel.loadNextPage()
        }
    }

    private fun navigateToChallenge(challengeId: String, challengeTitle: String) {
        startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // repeatOnLifecycle(CREATED) collects while the view lifecycle is at least CREATED and
        // cancels when the view is destroyed; collectLatest drops any unfinished handling of an
        // older state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.challengesListUiState.collectLatest { state ->
                    setCompletedChallengesState(state)
                }
            }
        }
    }

    fun scrollToTop() {
        binding.completedChallengesRecyclerView.smoothScrollToPosition(0)
    }

    private fun initUI() {
        binding.completedChallengesRecyclerView.run {
            adapter = cardAdapter
            addOnScrollListener(endOfScrollListener)
            // Swaps only the bottom padding for the system bar inset, so the last card can scroll
            // clear of the navigation bar.
            onSystemBarsInsets { setPadding(paddingLeft, paddingTop, paddingRight, it.bottom) }
        }
        binding.completedChallengesEmptyLayout.run {
            emptyContainerPrimaryMessage.text = getString(R.string.challenges_noChallenges)
            emptyContainerSecondaryMessage.text = getString(R.string.challenges_noChallenges_description)
        }
        binding.completedErrorContainer.buttonTryAgain.setOnClickListener {
            viewModel.requestChallenges()
        }
    }

    /**
     * Each state makes at most one of loader, empty view or error panel visible, e.g. Error shows
     * the panel and hides the other two. Only Success touches the adapter, so earlier items stay
     * in the list under the other states.
     */
    fun setCompletedChallengesState(uiState: ChallengesListUiState) {
        binding.run {
            binding.progressLoader.isVisible = uiState is ChallengesListUiState.Loading
            binding.completedChallengesEmptyLayout.emptyContainer.isVisible = uiState is ChallengesListUiState.Empty
            binding.completedErrorContainer.root.isVisible = uiState is ChallengesListUiState.Error
            if (uiState is ChallengesListUiState.Success) {
                cardAdapter.submitList(uiState.items)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentChallengesListBinding.inflate(inflater, container, false)

}
