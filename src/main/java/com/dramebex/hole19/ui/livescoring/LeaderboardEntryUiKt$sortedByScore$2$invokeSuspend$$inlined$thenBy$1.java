/*
 * Comparator that applies a wrapped comparator first and, only on a tie, orders the two
 * LeaderboardEntryUi values by name.
 */
package com.dramebex.hole19.ui.livescoring;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;

public final class LeaderboardEntryUiKt$sortedByScore$2$invokeSuspend$$inlined$thenBy$1<T> implements Comparator {
    public final /* synthetic */ Comparator $this_thenBy;

    public LeaderboardEntryUiKt$sortedByScore$2$invokeSuspend$$inlined$thenBy$1(Comparator comparator) {
        this.$this_thenBy = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        int compare = this.$this_thenBy.compare(t, t2);
        // compareValues puts a null name before any non-null name and treats two nulls as equal.
        // For example, two entries tied by the wrapped comparator with names "Ana" and "Ben" give
        // a negative result, so Ana sorts first.
        return compare != 0 ? compare : ComparisonsKt__ComparisonsKt.compareValues(((LeaderboardEntryUi) t).name, ((LeaderboardEntryUi) t2).name);
    }
}
