/*
 * Shows the user's groups as a list, with separate views for the loading, empty, error and loaded
 * states. The view model publishes a state flow that the fragment collects while its view is
 * started, and groupsState turns each state into view visibility and content. onStart asks the
 * view model to fetch groups each time the fragment becomes visible. Tapping a group opens the
 * group screen, and the FAB or the empty-state button opens group creation.
 */
package com.dramebex.hole19.ui.community.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentGroupsBinding
import com.dramebex.hole19.domain.social.models.GroupHeader
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.community.groups.creation.CreateGroupActivity
import com.dramebex.hole19.ui.community.groups.group.GroupActivity
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import com.dramebex.hole19.ui.community.groups.models.toGroupUiModel

import dagger.hilt.android.AndroidEntryPoint

import hole19.ui.widgets.lists.H19EndOfScrollListener

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupsFragment :
	Hilt_GroupsFragment<FragmentGroupsBinding>(), ScrollableItem {

	companion object {

		/**
		 * Takes no arguments, because the fragment's data comes from its view model rather than
		 * from a bundle.
		 */
		fun newInstance() = GroupsFragment()
	}

	/**
	 * Hilt fills this field when the fragment attaches, so reading it before then throws because
	 * the property is lateinit.
	 */
	@Inject lateinit var qaPreferences: QAPreferences

	@Deprecated("Deprecated in Java")
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		qaPreferences.isFeatureEnabled(FeatureGuard.GROUPS)
	}

	@Deprecated("Deprecated in Java")
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Consumes the feed notification item here, and every other id falls through to the
		// superclass.
		return when(item.itemId) {
			R.id.menu_action_feed_notification -> true
			else -> super.onOptionsItemSelected(item)
		}
	}

	override val menuRes: Int = R.menu.menu_feed
	/**
	 * Scoped to this fragment, so the same instance survives configuration changes.
	 */
	val viewModel: GroupsViewModel by viewModels()
	/**
	 * Each tapped GroupHeader is converted to a GroupUiModel before it is passed on for
	 * navigation.
	 */
	val groupsAdapter by lazy {
		GroupsAdapter { model: GroupHeader -> navigateToGroupPage(model.toGroupUiModel()) }
	}

	/**
	 * This is lazy because it reads binding, which exists only once the view is created, and
	 * onViewCreated is where it is first touched.
	 */
	private val endOfScrollListener by lazy {
		H19EndOfScrollListener(binding.groupsRecyclerView) {
			alertEndOfListListener = false
			viewModel.loadNextPage()
		}
	}

	private fun navigateToGroupPage(model: GroupUiModel) {
		requireContext().run {
			startActivity(GroupActivity.buildIntent(this, model))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val groupsUiStateFlow = viewModel.groupsUiState
		// repeatOnLifecycle stops collection at onStop and restarts it at onStart, and
		// collectLatest drops unfinished handling when a newer state arrives.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				groupsUiStateFlow.collectLatest { groupsState(it) }
			}
		}
		binding.createGroupFab.setOnClickListener { navigateToCreateGroup() }
		binding.groupsRecyclerView.adapter = groupsAdapter
		binding.groupsRecyclerView.addOnScrollListener(endOfScrollListener)
		binding.groupsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
	}

	/**
	 * Exactly one container is visible per state, so Loading shows only progressLoader. Any other
	 * state type hides all four containers and reaches the empty else branch.
	 */
	fun groupsState(state: GroupsUiState) {
		binding.run {
			progressLoader.isVisible = state is GroupsUiState.Loading
			emptyLayout.root.isVisible = state is GroupsUiState.Empty
			cardGroups.isVisible = state is GroupsUiState.Success
			containerError.root.isVisible = state is GroupsUiState.Error
			when(state) {
				is GroupsUiState.Error -> setupError()
				is GroupsUiState.Success -> groupsAdapter.submitList(state.groupHeaders)
				is GroupsUiState.Empty -> {
					// The empty layout reuses the error layout's views, and its button opens group
					// creation instead of retrying.
					emptyLayout.run {
						errorTitle.text = getString(R.string.groups_emptyState_title)
						errorDescription.text = getString(R.string.groups_emptyState_description)
						buttonTryAgain.text = getString(R.string.groups_createGroup)
						buttonTryAgain.setOnClickListener {
							navigateToCreateGroup()
						}
					}
				}
				else -> {}
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// The list reloads every time the fragment starts, including after returning from group
		// creation or a group page.
		viewModel.fetchGroups()
	}

	fun navigateToCreateGroup() {
		requireContext().run {
			startActivity(CreateGroupActivity.buildIntent(this))
		}
	}

	/**
	 * Retry calls fetchGroups again, and the resulting state reaches the UI through the collected
	 * flow.
	 */
	private fun setupError() {
		binding.run {
			containerError.run {
				errorTitle.text = getString(R.string.general_genericError)
				errorDescription.text = getString(R.string.general_tapToRetry)
				buttonTryAgain.text = getString(R.string.general_tryAgain)
				buttonTryAgain.setOnClickListener {
					viewModel.fetchGroups()
				}
			}
		}
	}

	/**
	 * The parent is passed without attaching, so the fragment manager adds the view itself.
	 */
	override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGroupsBinding =
		FragmentGroupsBinding.inflate(inflater, container, false)

	override fun scrollToTop() {}
}
