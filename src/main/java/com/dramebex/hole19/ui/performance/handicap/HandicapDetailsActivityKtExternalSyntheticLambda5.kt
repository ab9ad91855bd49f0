/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.dramebex.hole19.ui.performance.handicap

class HandicapDetailsActivityKtExternalSyntheticLambda5 : Function0<Unit> {
    override fun invoke() {
      return Unit
    }
}
