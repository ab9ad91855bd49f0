/*
 * Shows community course photos in a RecyclerView, one large image cell per CoursePhotoUi. Pages
 * are appended through addPhotos, which redraws the whole list. Each cell loads its photo URL and
 * reports taps by adapter position to the optional PhotoClickListener.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ElemCommunityCoursePhotoLargeBinding
import hole19.ui.extensions.inflater

class CourseCommunityPhotosAdapter(
    val context: Context,
    val listener: PhotoClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var photos: List<CoursePhotoUi> = ArrayList()

    fun addPhotos(photos: List<CoursePhotoUi>) {
        // Appends to a new list, so earlier items keep their positions; for example, 18 held plus
        // 18 added gives 36.
        this.photos = this.photos + photos
        notifyDataSetChanged()
    }

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = photos[position]
        (holder as ViewHolder).binding.apply {
            this.photo.loadUrl(data = photo.url, placeholderRes = R.color.ui_grey_5)
            rootView.setOnClickListener {
                listener?.onPhotoClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ElemCommunityCoursePhotoLargeBinding.inflate(parent.inflater(), parent, false)
    )

    class ViewHolder(val binding: ElemCommunityCoursePhotoLargeBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface PhotoClickListener {

        fun onPhotoClick(position: Int)
    }
}
