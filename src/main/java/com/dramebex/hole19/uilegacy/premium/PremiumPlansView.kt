/*
 * Shows up to three subscription plan cards (yearly, six months, monthly), fills them from UI
 * models, keeps one of them as the current choice and passes that choice's id to a purchase
 * callback. addProProduct routes each model by product id to proSetup. proSetup stores the model
 * in proProducts, keyed by the card's binding, and fills the card's text. Card clicks and
 * highlighted products go through select and unselect, which update selectedProProduct. The
 * purchase button reads selectedProProduct, but only after bind has set its listener.
 * restoreSubscription and showProProducts switch between the plans layout and the restore layout.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewPremiumPlansBinding
import com.dramebex.hole19.databinding.ViewPremiumProProductButtonBinding
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import hole19.core.extensions.dpToPxF
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.design.compose.extensions.setComposableContent
import hole19.design.compose.theme.H19Colors
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.ui.extensions.cardBackgroundColor
import hole19.ui.extensions.fragmentActivity
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withRoundCorners
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

class PremiumPlansView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Stays null until a card whose model has been stored is selected, and the purchase click
     * shows an error while it is null.
     */
    private var selectedProProduct: PremiumProSubscriptionUi? = null

    private val binding = ViewPremiumPlansBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keys are the three card bindings, and each value stays null until proSetup stores a model
     * for that card. hideErrors, showError and toggleLoading all iterate over these keys.
     */
    private val proProducts: MutableMap<ViewPremiumProProductButtonBinding, PremiumProSubscriptionUi?> by lazy {
        mutableMapOf(
            binding.yearlyProduct to null,
            binding.sixMonthsProduct to null,
            binding.monthlyProduct to null
        )
    }

    private val selectedCardColor = R.color.ui_blue_7
    private val unselectedCardColor = R.color.ui_transparent

    init {
        // Clips the whole view to 35dp corners, converted to pixels.
        withRoundCorners(35.dpToPxF)

        // Each card's click selects that card and clears the other two, so a click always leaves
        // exactly one card marked.
        binding.yearlyProduct.premiumProductCard.setOnClickListener {
            select(binding.yearlyProduct)
            unselect(binding.sixMonthsProduct, binding.monthlyProduct)
        }
        binding.sixMonthsProduct.premiumProductCard.setOnClickListener {
            select(binding.sixMonthsProduct)
            unselect(binding.yearlyProduct, binding.monthlyProduct)
        }
        binding.monthlyProduct.premiumProductCard.setOnClickListener {
            select(binding.monthlyProduct)
            unselect(binding.yearlyProduct, binding.sixMonthsProduct)
        }
    }

    /**
     * Clears any error markers before filling a card. A product id that maps to none of the three
     * plans falls into the empty branch and is ignored.
     */
    fun addProProduct(productUi: PremiumProSubscriptionUi) {
        hideErrors()

        when (PremiumProduct.fromId(productUi.id)) {
            PremiumProduct.PRO_YEARLY -> proSetup(binding.yearlyProduct, productUi)
            PremiumProduct.PRO_6MONTHS -> proSetup(binding.sixMonthsProduct, productUi)
            PremiumProduct.PRO_MONTHLY -> proSetup(binding.monthlyProduct, productUi)
            else -> {
            }
        }
    }

    /**
     * Until this is called the purchase button has no click listener. With no selection a dialog
     * asks the user to pick a product; otherwise the callback receives the selected model's id.
     */
    fun bind(onProPurchase: (String) -> Unit) {
        binding.proPurchaseButton.setOnClickListener {
            val proSelected = selectedProProduct
            if (proSelected == null) {
                showError(
                    IdTextResource(R.string.premium_purchaseSelectProductError)
                )
            } else {
                onProPurchase(proSelected.id)
            }
        }
    }

    fun enablePurchaseButton(enable: Boolean) {
        binding.proPurchaseButton.isEnabled = enable
    }

    fun hideErrors() {
        proProducts.keys.forEach {
            it.productErrorImage.toGone()
        }
    }

    /**
     * The parameter binding shadows the view's field, so this.binding is needed to reach the root
     * layout. The model is stored in the map before select runs, because select reads it back from
     * the map.
     */
    fun proSetup(
        binding: ViewPremiumProProductButtonBinding,
        ui: PremiumProSubscriptionUi
    ) {
        proProducts[binding] = ui
        binding.bestValueLabel.visibility = if (ui.isHighlighted) VISIBLE else GONE

        ui.style.apply {
            binding.productTitle.text = titleRes.asString(resources)
            // With a monthly price, that price is shown in grey_3 and the full price appears below
            // it. Without one, the full price takes the main slot in grey_4 and the second line is
            // hidden.
            monthlyPriceRes?.asString(resources)?.let { monthlyPrice ->
                binding.productPrice.text = monthlyPrice
                binding.productPrice.setTextColor(context.getColor(R.color.ui_grey_3))
                binding.productFullPrice.text = priceRes.asString(resources)
                binding.productFullPrice.toVisible()
            } ?: run {
                binding.productPrice.text = priceRes.asString(resources)
                binding.productPrice.setTextColor(context.getColor(R.color.ui_grey_4))
                binding.productFullPrice.toGone()
            }
        }

        this.binding.choosePlanTitle.toVisible()

        // A highlighted plan is selected as soon as it is added, but the other cards are not
        // unselected here.
        if (ui.isHighlighted) select(binding)
    }

    /**
     * Hides the plans and shows the restore layout, with the listener set on its button.
     */
    fun restoreSubscription(listener: OnClickListener) {
        binding.premiumProLayout.toGone()
        binding.restorePremiumLayout.root.toVisible()
        binding.restorePremiumLayout.restorePremiumButton.setOnClickListener(listener)
    }

    /**
     * If the card has no stored model yet, selectedProProduct becomes null, the purchase button is
     * disabled and its text stays unchanged.
     */
    fun select(binding: ViewPremiumProProductButtonBinding) {
        binding.selectedImage.toVisible()
        binding.premiumProductCard.cardBackgroundColor(selectedCardColor)
        selectedProProduct = proProducts[binding]
        enablePurchaseButton(selectedProProduct != null)
        selectedProProduct?.style?.let { style ->
            this.binding.proPurchaseButton.text = style.buttonTextRes.asString(resources)
        }
    }

    /**
     * Does nothing when no fragment activity can be found. Cards whose price text is still empty,
     * meaning proSetup never filled them, get an error image.
     */
    fun showError(resource: TextResource?) {
        fragmentActivity()?.let { activity ->
            proProducts.keys.forEach {
                if (it.productPrice.text.isNullOrEmpty()) {
                    it.productErrorImage.toVisible()
                }
            }

            // A null resource falls back to the generic error message.
            val message = resource?.asString(activity.resources)
                ?: activity.resources.getString(R.string.general_genericError)

            H19AlertDialog.Builder()
                .apply {
                    message(message)
                    neutralButton(R.string.general_ok)
                }
                .show(activity.supportFragmentManager)
        }
    }

    fun showProProducts() {
        binding.premiumProLayout.toVisible()
        binding.restorePremiumLayout.root.toGone()
    }

    /**
     * Composable content is set only when showing, and hiding just hides the view.
     */
    fun showSocialProof(show: Boolean) {
        binding.socialProofComposeView.isVisible = show
        if (show) {
            binding.socialProofComposeView.setComposableContent {
                SocialProofPill(modifier = Modifier.Companion.padding(top = 12.dp))
            }
        }
    }

    /**
     * Only changes how the cards look. selectedProProduct changes only through select.
     */
    fun unselect(vararg buttons: ViewPremiumProProductButtonBinding) {
        for (button in buttons) {
            button.selectedImage.toGone()
            button.premiumProductCard.cardBackgroundColor(unselectedCardColor)
        }
    }

    /**
     * Shows or hides the progress bar on all three cards together.
     */
    fun toggleLoading(isLoading: Boolean) {
        with(proProducts.keys) {
            forEach {
                it.progressBar.visibility = if (isLoading) VISIBLE else GONE
            }
        }
    }
}

/**
 * Inserted into the social proof string resource as its format argument.
 */
const val SOCIAL_PROOF_USER_COUNT = "900+"

@Composable
private fun SocialProofPill(modifier: Modifier = Modifier) {
    // Background and border come before padding in the modifier chain, so the 5% alpha fill and
    // the 1dp border surround the padded text. CircleShape rounds the ends into a pill.
    val brandBlue = H19Colors.Secondary.Solid1
    Text(
        text = stringResource(R.string.premium_socialProof_message, SOCIAL_PROOF_USER_COUNT),
        modifier = modifier
            .background(brandBlue.copy(alpha = 0.05f), CircleShape)
            .border(1.dp, brandBlue, CircleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = colors.textPrimary,
        style = typography.subhead.semiBold
    )
}

/**
 * Renders the pill inside the preview theme so colors and typography resolve.
 */
@Preview
@Composable
fun SocialProofPillPreview() {
    H19ThemePreview {
        SocialProofPill()
    }
}
