// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: the global request settings.
package com.google.android.libraries.ads.mobile.sdk.common

class RequestConfiguration private constructor(
    val publisherPrivacyPersonalizationState: PublisherPrivacyPersonalizationState,
) {

    enum class PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    class Builder {
        private var state = PublisherPrivacyPersonalizationState.DEFAULT

        fun setPublisherPrivacyPersonalizationState(state: PublisherPrivacyPersonalizationState) = apply { this.state = state }

        fun build() = RequestConfiguration(state)
    }
}
