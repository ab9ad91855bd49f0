/*
 * A no-argument function object whose invoke delegates to `HandicapDetailsScreen$lambda$10$0`.
 */
package com.dramebex.hole19.ui.performance.handicap

class HandicapDetailsActivityKtExternalSyntheticLambda8 : Function0<Unit> {
    override fun invoke() {
      return `HandicapDetailsScreen$lambda$10$0`()
    }
}
