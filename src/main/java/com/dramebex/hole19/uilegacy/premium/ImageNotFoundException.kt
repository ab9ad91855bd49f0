/*
 * Exception thrown when a premium feature has no paywall image.
 */
package com.dramebex.hole19.uilegacy.premium

class ImageNotFoundException(feature: PremiumFeature) : Exception("No paywall image defined for ${feature.name}")
