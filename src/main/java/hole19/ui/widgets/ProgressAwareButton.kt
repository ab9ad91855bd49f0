/*
 * A FrameLayout-based button that inflates its own layout and styles its text, spinner and
 * backgrounds from XML attributes, using theme colors where attributes are missing. It shows
 * progress by widening an overlay section to a share of the button's own width. The usual order is
 * startProgress, then one or more setProgress calls, then onProgressFinished, with reset returning
 * everything to zero. currentProgress, progressAnimator and isSubtitleSet are shared state between
 * these calls: setProgress moves currentProgress, onProgressFinished snaps it to MAX_PROGRESS, and
 * reset clears it.
 */
package hole19.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.ProgressAwareButtonBinding
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.resolveColorAttribute
import hole19.core.extensions.spF
import hole19.ui.extensions.disable
import hole19.ui.extensions.enable
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.graphics.BackgroundDrawableGenerator

open class ProgressAwareButton(context: Context, set: AttributeSet? = null) : FrameLayout(context, set) {

    /**
     * Although lazy, these theme colors are resolved during init, because Kotlin evaluates them
     * eagerly as the default arguments of the getColor calls below.
     */
    private val colorPrimary : Int by lazy { context.resolveColorAttribute(R.attr.colorPrimary) }
    private val colorPrimaryDark : Int by lazy { context.resolveColorAttribute(R.attr.colorPrimaryDark) }
    private val colorOnPrimary : Int by lazy { context.resolveColorAttribute(R.attr.colorOnPrimary) }

    /**
     * Truncated to whole pixels, so a dimension of 8.5px becomes 8.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.ui_button_corner_radius).toInt()
    /**
     * Only used by setButtonBackgroundColor; the drawables built in init use the generator's
     * default ripple offset.
     */
    private val rippleOffset = 0.5f

    /**
     * Assigned once in init and reused by the state methods; the plain base background stays a
     * local in init.
     */
    private val darkBaseBackground : Drawable
    private val progressBackground : Drawable
    private val finishBackground : Drawable

    private val generator by lazy { BackgroundDrawableGenerator() }

    /**
     * Starts as an empty animator so cancel() is valid before any animated setProgress; each
     * animated call replaces it.
     */
    private var progressAnimator = ValueAnimator.ofFloat()
    /**
     * Measured on the 0..MAX_PROGRESS scale; it is the start value of the next animation, so
     * animations continue from the last drawn width.
     */
    private var currentProgress = 0f
    /**
     * Set by setSubtitle and cleared by reset; onProgressFinished reads it to decide whether to
     * show the subtitle.
     */
    private var isSubtitleSet = false

    /**
     * Declared before the init block, so the views are inflated and attached before init styles
     * them.
     */
    val binding = ProgressAwareButtonBinding.inflate(inflater(), this, true)

    init {

        val attrArr = context.obtainStyledAttributes(set, R.styleable.ProgressAwareButton)
        // The 17sp default is truncated to whole pixels, because setTextSize below uses
        // COMPLEX_UNIT_PX.
        val buttonTextSize = attrArr.getDimension(R.styleable.ProgressAwareButton_textSize, 17.spF.toInt().toFloat())
        val buttonTextColor = attrArr.getColor(R.styleable.ProgressAwareButton_textColor, colorOnPrimary)
        val text = attrArr.getString(R.styleable.ProgressAwareButton_text)
        val indeterminateSize = attrArr.getDimensionPixelSize(R.styleable.ProgressAwareButton_indeterminateSize, 16.dpToPxF.toInt())
        val indeterminateColor = attrArr.getColor(R.styleable.ProgressAwareButton_indeterminateColor, colorOnPrimary)
        val baseColor = attrArr.getColor(R.styleable.ProgressAwareButton_baseColor, colorPrimary)
        val darkBaseColor = attrArr.getColor(R.styleable.ProgressAwareButton_darkBaseColor, colorPrimaryDark)
        val progressColor = attrArr.getColor(R.styleable.ProgressAwareButton_progressColor, colorPrimary)
        val finishColor = attrArr.getColor(R.styleable.ProgressAwareButton_finishColor, colorPrimary)
        // All attribute values are read before recycle, since the array must not be used
        // afterwards.
        attrArr.recycle()

        val baseBackground = generator.createBackgroundDrawable(baseColor, baseColor, cornerRadius = cornerRadius)
        darkBaseBackground = generator.createBackgroundDrawable(darkBaseColor, darkBaseColor, cornerRadius = cornerRadius)
        progressBackground = generator.createBackgroundDrawable(progressColor, progressColor, cornerRadius = cornerRadius)
        finishBackground = generator.createBackgroundDrawable(finishColor,finishColor, cornerRadius = cornerRadius)

        binding.apply {

            buttonText.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
                setTextColor(buttonTextColor)
                setText(text)
            }

            progressBar.apply {
                // The inflated params are changed in place with no setLayoutParams call, so the
                // new size takes effect at the first layout.
                val layoutParams = this.layoutParams
                layoutParams.width = indeterminateSize
                layoutParams.height = indeterminateSize
                indeterminateDrawable.setColorFilter(indeterminateColor, PorterDuff.Mode.SRC_ATOP)
            }
            baseLayout.background = baseBackground
            progressSection.background = progressBackground
            buttonSubtitle.apply {
                setTextColor(buttonTextColor)
                // The subtitle stays hidden until setSubtitle is called or onProgressFinished
                // finds isSubtitleSet true.
                toGone()
            }
        }
    }

    // Resizes the progress section to the given percentage of the button width
    private fun setProgressWidth(progress : Float) {
        // Uses the measured width, which is 0 before layout, so a call made earlier gives a
        // zero-width section.
        val totalWidth = this.width
        val newWidth = totalWidth * progress / MAX_PROGRESS

        val layoutParams = binding.progressSection.layoutParams
        // Example: width 333 and progress 33 give 109.89, which is truncated to 109px.
        layoutParams.width = newWidth.toInt()
        binding.progressSection.layoutParams = layoutParams
    }

    fun startProgress(){
        // Disabled until onProgressFinished or reset calls enable again.
        disable()
        binding.progressBar.toVisible()
        binding.baseLayout.background = darkBaseBackground
    }

    fun onProgressFinished(){

        enable()
        binding.progressBar.toGone()
        binding.progressSection.toGone()
        binding.baseLayout.background = finishBackground

        setProgressWidth(MAX_PROGRESS)
        // currentProgress is set to MAX_PROGRESS so that a later animated setProgress starts from
        // full width.
        currentProgress = MAX_PROGRESS

        if(isSubtitleSet)
            binding.buttonSubtitle.toVisible()
    }

    fun reset() {

        enable()
        binding.progressBar.toGone()
        binding.progressSection.apply {
            background = progressBackground
            layoutParams.width = 0
            toVisible()
        }
        // Cancelling stops a running update listener from widening the section again after the
        // width was zeroed.
        progressAnimator.cancel()
        currentProgress = 0f
        isSubtitleSet = false
        binding.buttonSubtitle.toGone()
    }

    /**
     * Takes color resource IDs, not color ints; the text color is also applied to the subtitle.
     */
    fun setButtonBackgroundColor(@ColorRes backgroundColorRes: Int, @ColorRes textColorRes : Int) {

        setTextColor(textColorRes)
        val color = context.getColor(backgroundColorRes)
        binding.baseLayout.background = generator.createBackgroundDrawable(
            color,
            color,
            cornerRadius = cornerRadius,
            rippleOffsetPercent = rippleOffset
        )
    }

    fun setDisabledColors(){
        this.setButtonBackgroundColor(R.color.ui_grey_6, R.color.ui_grey_4)
    }

    fun setEnabledColors(){
        setTextColor(R.color.ui_white)
        binding.baseLayout.background = finishBackground
    }

    /**
     * progress uses the 0..MAX_PROGRESS scale. Example: at 20, setProgress(60) animates 20→60 over
     * 500 ms; if it is interrupted at 40, setProgress(80) animates 40→80.
     */
    fun setProgress(progress : Float, doAnimation : Boolean = true){

        if(doAnimation) {

            // The previous animator is cancelled so two listeners do not write currentProgress at
            // the same time.
            progressAnimator.cancel()
            progressAnimator = ValueAnimator.ofFloat(currentProgress, progress).apply {

                duration = 500

                addUpdateListener {
                    currentProgress = it.animatedValue as Float
                    setProgressWidth(currentProgress)
                }
                start()
            }
        }
        else {
            progressAnimator.cancel()
            // currentProgress is updated as well, so the next animated call starts from this
            // value.
            currentProgress = progress
            setProgressWidth(progress)
        }
    }

    fun setSubtitle(text: String){
        // The flag lets onProgressFinished show the subtitle again after reset hid it.
        isSubtitleSet = true
        binding.buttonSubtitle.setText(text)
        binding.buttonSubtitle.toVisible()
    }

    fun setText(text: String){
        binding.buttonText.setText(text)
    }

    fun setTextColor(@ColorRes textColorRes : Int){

        val textColorInt = context.getColor(textColorRes)

        binding.apply {
            buttonText.setTextColor(textColorInt)
            buttonSubtitle.setTextColor(textColorInt)
        }
    }
    companion object {
        /**
         * Progress values are percentages of the button width.
         */
        const val MAX_PROGRESS = 100f
    }
}
