/*
 * A walkthrough page that inflates its layout into itself and hides the title, subtitle,
 * description and footer when built. The nested Builder creates one page up front, and each setter
 * fills one view and makes it visible, so only the parts that were set are shown. The image view
 * is exposed to the pager through pageImageView, and the footer colour is always white.
 */
package com.dramebex.hole19.ui.rounds.play.setup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PageAdvInputShowcaseBinding

import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.pager.WalkthroughPageView

class AdvInputShowcasePage(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr), WalkthroughPageView {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout instead of
     * a separate root.
     */
    private val binding: PageAdvInputShowcaseBinding = PageAdvInputShowcaseBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Mutable, so assigning another view here changes what pageImageView returns.
     */
    var image: ImageView? = binding.pageImage
    override val pageImageView: ImageView? get() = image
    override val pageFooterColor: Int get() = context.getColor(R.color.ui_white)

    /**
     * Text views start gone so unset ones take no space; the image keeps whatever visibility the
     * layout gives it.
     */
    init {
        binding.pageTitle.toGone()
        binding.pageSubtitle.toGone()
        binding.pageDescription.toGone()
        binding.pageFooter.toGone()
    }

    class Builder(val context: Context) {
        /**
         * Created once, when the Builder is made; every setter changes this same instance.
         */
        val page: AdvInputShowcasePage = AdvInputShowcasePage(context)

        fun setTitle(title: String): Builder {
            page.binding.pageTitle.apply {
                text = title
                toVisible()
            }
            return this
        }

        fun setSubtitle(title: String): Builder {
            page.binding.pageSubtitle.apply {
                text = title
                toVisible()
            }
            return this
        }

        fun setText(description: String): Builder {
            page.binding.pageDescription.apply {
                text = description
                toVisible()
            }
            return this
        }

        fun setFooter(description: String): Builder {
            page.binding.pageFooter.apply {
                text = description
                toVisible()
            }
            return this
        }

        fun setImage(@DrawableRes res: Int): Builder {
            page.binding.pageImage.apply {
                setImageResource(res)
                toVisible()
            }
            return this
        }

        /**
         * Returns the instance the setters changed, not a copy, so calling setters after build
         * still changes the returned page.
         */
        fun build(): AdvInputShowcasePage = page

    }
}
