/*
 * Forwards each OttoErrorAction to ottoReportScreenLambdaSeven and returns its result unchanged.
 */
package com.dramebex.hole19.ui.aiassistant

class OttoReportScreenActionHandler : (OttoErrorUi.OttoErrorAction) -> Any? {
    override fun invoke(p1: OttoErrorUi.OttoErrorAction): Any? = ottoReportScreenLambdaSeven(p1)
}
