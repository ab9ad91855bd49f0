/*
 * Single-row RecyclerView adapter that shows a follow request header card only while a positive
 * count is set. setItem normalises the count and refreshes the list. getItemCount then reports one
 * row or none. Binding writes the pluralised text into the card and wires its click to
 * onCardClick.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.NotificationsFriendshipRequestsHeaderBinding

import hole19.ui.extensions.inflater
import hole19.ui.extensions.toVisible

class FriendshipRequestsAdapter(
    private val context: Context,
    private val onCardClick: () -> Unit
) :
    RecyclerView.Adapter<FriendshipRequestsAdapter.VH>() {

    private var friendshipRequestsCount: Int? = null

    override fun getItemCount() = if(friendshipRequestsCount != null) 1 else 0

    fun setItem(count: Int?) {
        // Zero or negative counts become null, so setItem(0) hides the card just like
        // setItem(null).
        friendshipRequestsCount = count?.let { if(count > 0) it else null }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only reached when the count is non-null, since getItemCount is zero otherwise.
        friendshipRequestsCount?.let(holder::onBind)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(NotificationsFriendshipRequestsHeaderBinding.inflate(parent.inflater(), parent, false))

    inner class VH(val binding: NotificationsFriendshipRequestsHeaderBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun onBind(count: Int) = with(binding.rootView) {
            val text = this@FriendshipRequestsAdapter.context.resources.getQuantityString(R.plurals.follow_requests, count, count)
            setCellText(text)
            toVisible()
            setOnClickListener {
                onCardClick.invoke()
            }
        }

    }
}
