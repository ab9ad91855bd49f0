/*
 * Function object that calls reportLambdaOne and returns its result unchanged.
 */
package com.dramebex.hole19.ui.aiassistant

class ReportLambdaOneProvider : () -> Any? {
    override fun invoke(): Any? = reportLambdaOne()
}
