/*
 * Shows up to displayLimit course photo thumbnails in a RecyclerView. setPhotos swaps in the list
 * and total count, then redraws all rows. Each bind loads the URL and restyles the row, because
 * holders are recycled. When more photos exist than fit, the last slot becomes a dimmed "+N" tile
 * that opens the community photos view, while other tiles report their position to the listener.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ElemCoursePhotoBinding

import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

import kotlin.math.min

class CourseProfilePhotosAdapter(
    private val listener: CommunityPhotosListener?,
    private val displayLimit: Int,
) : RecyclerView.Adapter<CourseProfilePhotosAdapter.ViewHolder>() {

    private var items: List<CoursePhotoUi> = mutableListOf()
    private var photosCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ElemCoursePhotoBinding.inflate(parent.inflater())
        return ViewHolder(binding)
    }

    /**
     * Caps rows at displayLimit: 10 items with limit 6 shows 6 rows, and 3 items shows 3.
     */
    override fun getItemCount(): Int = min(items.size, displayLimit)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItemView(holder, position)
    }

    private fun bindItemView(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            photoContainer.alpha = 1f
            photo.loadUrl(item.url)

            // The last visible slot shows how many more photos there are
            if (position == displayLimit - 1 && items.size > displayLimit) {
                placeholderLabel.gravity = Gravity.CENTER
                // Uses photosCount rather than items.size, and adds 1 because this tile's own
                // photo is covered too: count 20 with limit 6 gives "+15".
                placeholderLabel.text = "+${photosCount - displayLimit + 1}"
                placeholderLabel.toVisible()
                photo.alpha = 0.55f
                photoContainer.setBackgroundResource(R.color.ui_grey_1)
                rootView.setOnClickListener {
                    listener?.openCommunityPhotos()
                }
            } else {
                // Clears overflow styling that a recycled holder may still carry.
                placeholderLabel.toGone()
                photoContainer.setBackgroundResource(R.color.ui_white)
                photo.alpha = 1f
                rootView.setOnClickListener {
                    listener?.openPhoto(position)
                }
            }
        }
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    fun setPhotos(photos: List<CoursePhotoUi>, photosCount: Int) {
        this.items = photos
        this.photosCount = photosCount
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ElemCoursePhotoBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface CommunityPhotosListener {
        fun openPhoto(position: Int)
        fun openCommunityPhotos()
    }
}
