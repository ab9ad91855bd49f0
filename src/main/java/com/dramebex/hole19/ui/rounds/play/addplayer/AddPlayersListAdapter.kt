/*
 * Binds each NewPlayer row with its name, a country-and-handicap line, an avatar, an optional
 * friend icon and an add button, with rows diffed by newPlayerItemDiffUtil. onBindViewHolder calls
 * ViewHolder.onBind before the superclass bind. Taps on the add button or its container report the
 * item and its live position to onPlayerAdd. Row taps go to onPlayerSelected only when that
 * callback is given. The adapter's only state is its constructor flags and callbacks; added or
 * following state comes from each item.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemPlayerBuddyBinding
import hole19.ui.buttons.H19SmallButton.ButtonTheme.Basic
import hole19.ui.buttons.H19SmallButton.ButtonTheme.OutlinedTertiary
import hole19.ui.extensions.inflater
import hole19.ui.extensions.onClickPreventMultiTaps
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter

class AddPlayersListAdapter(
    private val displayFriendIndicator: Boolean = false,
    private val displayAddButton: Boolean = true,
    private val onPlayerSelected: ((NewPlayer) -> Unit)? = null,
    private val onPlayerAdd: (NewPlayer, Int) -> Unit
) : H19RoundedBackgroundListAdapter<NewPlayer, AddPlayersListAdapter.ViewHolder>(diffUtil = newPlayerItemDiffUtil) {

    inner class ViewHolder(val binding: ItemPlayerBuddyBinding) : RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            val item = getItem(position)

            binding.apply {

                userName.text = item.name

                description.text = item.formattedCountryAndHandicap(rootView.context)
                description.isVisible = description.text.isNotEmpty()

                // Runs once, after layout and before the next draw, so lineCount is known. If the
                // text wraps past one line, it is formatted again with onNewLine = true. A missing
                // layout counts as 0 lines and leaves the text as is.
                OneShotPreDrawListener.add(description) {
                    if ((description.layout?.lineCount ?: 0) > 1) {
                        description.text = item.formattedCountryAndHandicap(rootView.context, onNewLine = true)
                    }
                }

                userAvatar.setup(item.avatarUrl(), item.name, item.premiumTier())

                // The icon needs both the adapter flag and the item's isFollowing flag.
                friendIcon.isVisible = displayFriendIndicator && item.isFollowing
                addButton.isVisible = displayAddButton
                // isAdded picks the label here and the theme below, so the two always change
                // together.
                addButton.setText(if (item.isAdded) R.string.general_added else R.string.general_add)

                // The position passed on is the row's current position at the time of the tap.
                addButton.onClickPreventMultiTaps {
                    val currentPosition = bindingAdapterPosition
                    // NO_POSITION means the row is no longer bound to a list position, so the tap
                    // is dropped instead of reporting a stale index.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onPlayerAdd(item, currentPosition)
                    }
                }

                addButtonContainer.onClickPreventMultiTaps {
                    // Forwarding to the button lets a tap on the wider container go through the
                    // button's own position check.
                    addButton.performClick()
                }

                addButton.setTheme(if (item.isAdded) OutlinedTertiary else Basic)
                // With no callback, no row listener is set. The flag is fixed per adapter, so a
                // recycled row never keeps one from another item.
                onPlayerSelected?.let { action -> setOnClickListener { action(item) } }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlayerBuddyBinding.inflate(parent.inflater(), parent, false))
    }
}
