/*
 * Shows each share item as a ViewPager page, wrapping its view in a FrameLayout with a checkbox
 * overlaid at the bottom end. Selection state lives in the `selected` map, keyed by page position.
 * Each checkbox toggle writes into that map and reports the number of checked pages through
 * `onImageSelectedListener`. Position 0 must hold the photo view. The scorecard view, at position
 * 1, is optional and may be appended later.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.dramebex.hole19.databinding.CheckboxRoundShareBinding

internal class ShareRoundImagePagerAdapter(
    private val context: Context,
    private val shareItems: MutableList<ShareRoundItem>,
    private val onImageSelectedListener: (selectedImages: Int) -> Unit
) : PagerAdapter() {

    companion object {
        const val PHOTO_INDEX = 0
        const val SCORECARD_INDEX = 1
    }

    /**
     * Every index present at construction starts selected. Later positions need their own entry,
     * because `instantiateItem` reads it with `!!`.
     */
    val selected = shareItems.indices.associate { it to true }.toMutableMap()

    /**
     * The cast throws if the list is empty or position 0 holds another type.
     */
    val roundShareImage: RoundShareImageView
        get() = shareItems[PHOTO_INDEX] as RoundShareImageView

    val roundScorecardShareImage: RoundScorecardShareImageView?
        get() = shareItems.getOrNull(SCORECARD_INDEX) as RoundScorecardShareImageView?

    fun isPhotoSelected(): Boolean {
        return this.selected[PHOTO_INDEX] ?: false
    }

    fun isScorecardSelected(): Boolean {
        return this.selected[SCORECARD_INDEX] ?: false
    }

    fun addRoundScorecardShareImage(roundScorecardView: RoundScorecardShareImageView) {
        // Only the first scorecard is added; later calls are ignored.
        if (roundScorecardShareImage == null) {
            // The entry is written before the item is added, so the page created after the
            // data-set change finds its selection.
            this.selected[SCORECARD_INDEX] = true
            shareItems.add(roundScorecardView)
            notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val view = shareItems[position] as View
        frameLayout.addView(view)

        val checkbox = CheckboxRoundShareBinding.inflate(LayoutInflater.from(context), null, false).root
        val layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        checkbox.layoutParams = layoutParams

        // Throws if this position has no entry in `selected`.
        checkbox.isChecked = this.selected[position]!!
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            this.selected[position] = isChecked
            // Reports how many pages are checked, not which one changed. For example, unchecking
            // the scorecard with both pages selected reports 1.
            onImageSelectedListener(this.selected.count { it.value })
        }

        frameLayout.addView(checkbox)

        container.addView(frameLayout)
        return frameLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount() = shareItems.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are matched by identity with the FrameLayout returned from `instantiateItem`.
        return view == `object`
    }
}
