/*
 * Draw callback that passes its DrawScope to intelligencePaywallScreenLambda90 and returns that
 * function's result.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.ui.graphics.drawscope.DrawScope

class IntelligencePaywallDrawAction31 : (DrawScope) -> Any? {
    override fun invoke(scope: DrawScope) = intelligencePaywallScreenLambda90(scope)
}
