/*
 * RecyclerView adapter over every CreateChallengeImage entry that keeps track of one selected
 * image by its slug. Binding tints each item's drawable with that entry's color and shows the
 * selection marker only on the selected item. setSelectedImage and currentItemPosition convert
 * between list positions and the stored slug.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ItemCreateChallengeImageBinding
import hole19.ui.extensions.inflater

class CreateChallengeImagePagerAdapter(
    val context: Context,
) :
    RecyclerView.Adapter<CreateChallengeImagePagerAdapter.VH>() {

    internal val items: Array<CreateChallengeImage> = CreateChallengeImage.entries.toTypedArray()

    /**
     * Starts on the first entry, so items[0] throws if there are no entries.
     */
    private var selectedImage: String = items[0].slug

    /**
     * Scans linearly for the selected slug and returns -1 if no entry matches.
     */
    val currentItemPosition: Int
        get() {
            items.forEachIndexed { index, image ->
                if (image.slug == selectedImage) {
                    return index
                }
            }
            return -1
        }

    fun getItem(position: Int): CreateChallengeImage {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Does not notify the adapter, so markers already on screen change only after a rebind.
     */
    fun setSelectedImage(position: Int) {
        selectedImage = items[position].slug
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val currentItem = items[position]

        // mutate() keeps the color filter from spreading to other views that share this drawable's
        // state.
        val challengeImage = holder.binding.challengeImage.drawable.mutate()
        challengeImage.setColorFilter(context.getColor(currentItem.color), PorterDuff.Mode.MULTIPLY)

        holder.binding.challengeImage.setImageDrawable(challengeImage)

        holder.binding.selectedImage.visibility = if(currentItem.slug == selectedImage) View.VISIBLE else View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCreateChallengeImageBinding.inflate(parent.inflater(), parent, false)
        return VH(binding)
    }

    inner class VH(
        val binding: ItemCreateChallengeImageBinding,
    ) : RecyclerView.ViewHolder(binding.rootView)
}
