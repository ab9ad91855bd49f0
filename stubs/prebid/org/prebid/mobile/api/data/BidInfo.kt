// Stand-in for the Prebid Mobile SDK, which no registry here serves: the result of a demand fetch.
package org.prebid.mobile.api.data

import org.prebid.mobile.ResultCode

class BidInfo(private val resultCode: ResultCode) {
    fun getResultCode() = resultCode
}
