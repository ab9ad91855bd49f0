/*
 * Shows a modal dialog that holds a ViewPager of caller-supplied page views, a page indicator and
 * a footer. The footer's background animates from the previous page's footer color to the new
 * page's color on each page change. Callers set the adapter and footer options before the view is
 * created, because onViewCreated reads that state only once to build the pager and the footer. The
 * footer is either a custom layout, whose clicks go to the action listener, or positive/negative
 * buttons that report to OnFooterButtonsClickListener. Only the fullscreen flag lives in the
 * arguments bundle; every other option is held in plain fields.
 */
package hole19.ui.widgets.pager

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutShowcaseFooterButtonsBinding
import com.dramebex.hole19.ui.databinding.PagerBinding
import hole19.core.extensions.dpToPxF
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ShowcasePresentationPager : H19ModalDialogFragment<PagerBinding>() {

    companion object {
        const val FIELD_FULLSCREEN = "isFullscreen"
        const val TAG = "libShowcasePresentationPager"

        /**
         * The flag is stored in the arguments so that isFullscreen can read it back in onCreate
         * and onStart.
         */
        fun newInstance(fullscreen: Boolean): ShowcasePresentationPager {
            val pager = ShowcasePresentationPager()
            pager.arguments = bundleOf(FIELD_FULLSCREEN to fullscreen)
            return pager
        }
    }

    var showcaseAdapter: PremiumPagerAdapter? = null
    private var pageChangeListener: (Int) -> Unit = { }

    /**
     * Reads false when there are no arguments or the key is absent.
     */
    val isFullscreen: Boolean
        get() = arguments?.getBoolean(FIELD_FULLSCREEN, false) ?: false
    private var footerButtonsListener: OnFooterButtonsClickListener? = null
    /**
     * Starts at 0 to match the pager's first page, and serves as the start color of the next
     * footer animation.
     */
    private var selectedPage = 0
    private var isConfirmationButton = false
    private var positiveLabel = ""
    private var negativeLabel = ""
    /**
     * When false, the pager's touch listener consumes every touch, so the user cannot swipe.
     */
    private var isTouchingEnabled = true
    private var listener: (View) -> Unit = { }
    /**
     * -1 means no custom footer; onViewCreated inflates a layout only for values above 0.
     */
    private var footerLayoutRes = -1

    /**
     * Must be called before onViewCreated, which assigns the adapter to the pager only once.
     */
    fun setAdapter(adapter: PremiumPagerAdapter) {
        showcaseAdapter = adapter
    }

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> PagerBinding = PagerBinding::inflate

    override var dialogOpacity: DialogOpacity = DialogOpacity.Low

    /**
     * The style has to be set here, before the dialog is built, for the fullscreen theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullscreen) {
            setStyle(STYLE_NO_TITLE, R.style.ShowcasePagerFullscreenTheme)
        }
    }

    /**
     * The window size is set in onStart because the dialog window exists by then; fullscreen makes
     * it MATCH_PARENT in both directions.
     */
    override fun onStart() {
        super.onStart()
        if (isFullscreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = binding.featuresPager
        pager.adapter = showcaseAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                val params = pager.layoutParams
                // The pager's height is reset to the value getHeightAt returns for the newly
                // selected page.
                params.height = pager.getHeightAt(position)
                pager.layoutParams = params
                showcaseAdapter?.let {

                    // selectedPage still holds the old index here, so going from page 0 to page 2
                    // animates from page 0's footer color to page 2's. Updating it before this
                    // call would make both colors the same.
                    animateColor(
                        binding.pagerFooter,
                        it.getPage(selectedPage).pageFooterColor,
                        it.getPage(position).pageFooterColor
                    )
                }
                selectedPage = position
                pageChangeListener(position)
            }

        })

        // Returning true consumes the event, which blocks paging while touching is disabled.
        pager.setOnTouchListener { _, _ -> !isTouchingEnabled }

        // A custom footer resource, when one is set, replaces the default buttons.
        if (footerLayoutRes > 0) {
            setupFooterLayout(LayoutInflater.from(context).inflate(footerLayoutRes, null, false))
        } else {
            setupFooterButtons()
        }
        binding.indicator.setViewPager(pager)
    }

    /**
     * Adds the view centered with 20dp side margins, and routes clicks on the whole view to the
     * listener from setOnActionButtonClick. It needs binding, so it only works once the view
     * exists.
     */
    fun setupFooterLayout(footerLayout: View?) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        params.gravity = Gravity.CENTER
        params.leftMargin = 20.dpToPxF.toInt()
        params.rightMargin = 20.dpToPxF.toInt()
        binding.customFooterContent.addView(footerLayout, params)
        footerLayout?.setOnClickListener {
            listener(it)
        }
    }

    /**
     * Only records the resource; the layout is inflated later in onViewCreated.
     */
    fun setupFooterLayout(@LayoutRes footerLayoutRes: Int) {
        this.footerLayoutRes = footerLayoutRes
    }

    private fun animateColor(view: View, startColor: Int, endColor: Int) {
        // The update listener also sets the background each frame from the animated ARGB value.
        val anim = ObjectAnimator.ofObject(view, "backgroundColor", ArgbEvaluator(), startColor, endColor)
        anim.addUpdateListener {
            view.invalidate()
            view.setBackgroundColor(it.animatedValue as Int)
        }
        anim.start()
    }

    /**
     * Puts the footer in single-button mode: setupFooterButtons then hides the negative button and
     * shows only the positive one with this label.
     */
    fun setConfirmationButton(label: String, footerButtonsListener: OnFooterButtonsClickListener?) {
        this.positiveLabel = label
        this.footerButtonsListener = footerButtonsListener
        isConfirmationButton = true
    }

    /**
     * Puts the footer in two-button mode: setupFooterButtons shows the negative and the positive
     * button with these labels.
     */
    fun setFooterButtons(positiveLabel: String, negativeLabel: String, footerButtonsListener: OnFooterButtonsClickListener?) {
        this.positiveLabel = positiveLabel
        this.negativeLabel = negativeLabel
        this.footerButtonsListener = footerButtonsListener
        isConfirmationButton = false
    }

    fun setOnActionButtonClick(listener: (View) -> Unit) {
        this.listener = listener
    }

    /**
     * Shows the negative and positive buttons
     */
    fun setupFooterButtons() {
        // The buttons row spans the full width and is aligned to the end.
        val footerBinding =
            LayoutShowcaseFooterButtonsBinding.inflate(LayoutInflater.from(context), null, false)
        val rootParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        rootParams.gravity = Gravity.END
        if (isConfirmationButton) {
            footerBinding.negativeButton.visibility = View.GONE
        } else {
            footerBinding.negativeButton.apply {
                text = negativeLabel
                setOnClickListener {
                    footerButtonsListener?.onNegativeButtonClick()
                }
            }
        }

        footerBinding.positiveButton.apply {
            text = positiveLabel
            setOnClickListener {
                footerButtonsListener?.onPositiveButtonClick()
            }
        }
        binding.customFooterContent.addView(footerBinding.root, rootParams)
    }

    fun show(fragmentManager: FragmentManager) {
        // Skips showing when a fragment with TAG is already in the manager or this instance is
        // already added, which prevents duplicate dialogs.
        if (fragmentManager.findFragmentByTag(TAG) == null && !isAdded) {
            show(fragmentManager, TAG)
        }
    }

    @StabilityInferred(parameters = 0)
    class PremiumPagerAdapter() : PagerAdapter() {

        /**
         * The page views themselves act as the pager's page objects.
         */
        private val viewsList = ArrayList<WalkthroughPageView>()

        fun getPage(position: Int): WalkthroughPageView {
            return viewsList[position]
        }

        fun addPage(pageView: WalkthroughPageView) {
            viewsList.add(pageView)
        }

        override fun getCount(): Int {
            return viewsList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // A page matches its object only when they are the same view, because instantiateItem
            // returns the view itself.
            return view.equals(obj)
        }

        /* POSITION_NONE makes the pager recreate its pages whenever the data set changes */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Adds the stored view to the container and returns it as the key for that position;
            // destroyItem later removes it again.
            val view = viewsList[position]
            container.addView(view as View)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Receives clicks from the default footer buttons.
     */
    interface OnFooterButtonsClickListener {
        fun onNegativeButtonClick()

        fun onPositiveButtonClick()
    }
}
