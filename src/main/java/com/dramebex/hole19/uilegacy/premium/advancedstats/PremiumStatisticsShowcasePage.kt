/*
 * Builds a walkthrough page for the premium statistics showcase: a FrameLayout that inflates its
 * layout into itself and gives the pager its image and footer colour. Pages are made through the
 * nested Builder, whose setters fill the bound views and return the builder for chaining.
 */
package com.dramebex.hole19.uilegacy.premium.advancedstats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PageAdvancedStatsShowcaseBinding

import hole19.ui.extensions.toVisible
import hole19.ui.widgets.pager.WalkthroughPageView

class PremiumStatisticsShowcasePage constructor(context: Context, attrs:AttributeSet? = null):FrameLayout(context, attrs),
    WalkthroughPageView {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = PageAdvancedStatsShowcaseBinding.inflate(LayoutInflater.from(context),this, true)
    var image:ImageView? = binding.pageImage

    override fun getPageFooterColor(): Int {
        return context.getColor(R.color.ui_white)
    }

    override fun getPageImageView(): ImageView? {
        return image
    }

    class Builder(val context: Context) {
        private val page = PremiumStatisticsShowcasePage(context)

        fun setImage(imageResId:Int):Builder{
            with(page.binding.pageImage){
                setImageResource(imageResId)
                toVisible()
            }
            return this
        }

        /**
         * Unlike the other setters, this one only sets the text and does not call toVisible.
         */
        fun setFooter(description:String):Builder{
            with(page.binding.pageFooter){
                text = description
            }
            return this
        }

        fun setTitle(title:String):Builder{
            with(page.binding.pageTitle){
                text = title
                toVisible()
            }

            return this
        }

        fun setText(description:String):Builder{
            with(page.binding.pageDescription){
                text = description
                toVisible()
            }
            return this
        }

        /**
         * Returns the single page the builder created, so calling build twice gives the same
         * instance.
         */
        fun build():PremiumStatisticsShowcasePage{
            return page
        }

    }
}
