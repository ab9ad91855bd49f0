/*
 * Renders one club chip in a lazy row. It reads the club label at the row index and marks the chip
 * selected when the pager is heading to that page. It also gives the chip a remembered
 * ScrollToPageAction that animates the pager there. Compose change flags decide whether the body
 * runs again or the previous output is kept.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import hole19.design.compose.components.chips.H19FilterChipKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

final class ClubStatisticsDetailScreenItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    final List<?> items;
    final PagerState pagerState;
    final CoroutineScope coroutineScope;

    ClubStatisticsDetailScreenItemContent(List<?> items, PagerState pagerState, CoroutineScope coroutineScope) {
        this.items = items;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
    }

    /**
     * The boxed entry point unwraps both Integers, so a null index or flag throws before anything
     * is composed.
     */
    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        invoke(scope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        // Compose change flags for the item scope and the index
        int dirty = changed;
        // The caller left the scope bits unset, so the composer is asked: 4 means changed and 2
        // means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // For example, scope 2, index 16 and caller bit 128, with bit 1 clear, give 146, so the
        // body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // Items must be Strings; any other type throws ClassCastException.
            String club = (String) items.get(index);
            composer.startReplaceGroup(-1244614001);
            // The target page is used rather than the current page, so the chip is highlighted as
            // soon as a scroll toward it begins.
            boolean selected = pagerState.getTargetPage() == index;
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState)
                    | (((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32);
            Object launchScroll = composer.rememberedValue();
            // Reusing the stored action keeps the chip's callback stable. It is rebuilt when the
            // scope, pager or index changes, so it does not target a stale page.
            if (invalid || launchScroll == Composer.Companion.getEmpty()) {
                launchScroll = new ScrollToPageAction(coroutineScope, pagerState, index);
                composer.updateRememberedValue(launchScroll);
            }
            H19FilterChipKt.H19FilterChip(selected, club, (Function0) launchScroll, null, composer, 0, 8);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
