/*
 * Splits items into winners and losers, both untyped lists of Any.
 */
package com.evtedex.mobilesdk.internal

data class ContestResult(val winners: ArrayList<Any>, val losers: ArrayList<Any>)
