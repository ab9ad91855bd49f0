/*
 * Stateless Function0 whose invoke() calls a static method of FeedAdapter.PremiumTeaserViewHolder
 * and returns its result; the int constructor ignores its argument and matches the no-arg one.
 */
package com.dramebex.hole19.ui.social.feed.common;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FeedAdapter$PremiumTeaserViewHolder$$ExternalSyntheticLambda1 implements Function0 {
    public FeedAdapter$PremiumTeaserViewHolder$$ExternalSyntheticLambda1() {}

    @Override
    public final Object invoke() {
        return FeedAdapter.PremiumTeaserViewHolder.$r8$lambda$KMRu7P09ytzwddJ9RdTXPkVGiiM();
    }

    public FeedAdapter$PremiumTeaserViewHolder$$ExternalSyntheticLambda1(int unused) {}
}
