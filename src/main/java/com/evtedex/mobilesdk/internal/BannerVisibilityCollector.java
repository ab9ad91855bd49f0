/*
 * Turns a stream of Boolean visibility values into bounds reports. emit passes each value to
 * onVisibilityChanged. While the latest value is true, a single global layout listener on the
 * banner view sends the view's visible rectangle and the display size to
 * AdLoadViewModel.onImpression on every layout pass. A false value removes that listener, so
 * repeated true or false values add nothing.
 */
package com.evtedex.mobilesdk.internal;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.evtedex.mobilesdk.ui.CIBannerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BannerVisibilityCollector implements FlowCollector {
    public final CIBannerView view;
    public final AdLoadViewModel listener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public BannerVisibilityCollector(CIBannerView cIBannerView, AdLoadViewModel adLoadViewModel) {
        this.view = cIBannerView;
        this.listener = adLoadViewModel;
    }

    public final Unit onVisibilityChanged(boolean z) {
        if (z) {
            // One listener at a time: it reports on every global layout pass while the flow stays
            // true, and a false value removes it.
            if (this.layoutListener == null) {
                CIBannerView view = this.view;
                AdLoadViewModel listener = this.listener;
                this.layoutListener = () -> reportBounds(view, listener);
                this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            }
        } else if (this.layoutListener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            this.layoutListener = null;
        }
        return Unit.INSTANCE;
    }

    public static final void reportBounds(CIBannerView cIBannerView, AdLoadViewModel adLoadViewModel) {
        Rect rect = new Rect();
        cIBannerView.getGlobalVisibleRect(rect);
        // The rect is in root coordinates. For example, left 0, top 100, right 320 and bottom 150
        // gives BannerBounds(0, 100, 320, 50, displayWidth, displayHeight).
        adLoadViewModel.onImpression(new BannerBounds(rect.left, rect.top, rect.width(), rect.height(), cIBannerView.getDisplayMetrics$hole19_app_5_51_1_release().widthPixels, cIBannerView.getDisplayMetrics$hole19_app_5_51_1_release().heightPixels));
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unboxing makes a null element throw. The call never suspends and returns Unit directly.
        return onVisibilityChanged(((Boolean) obj).booleanValue());
    }
}
