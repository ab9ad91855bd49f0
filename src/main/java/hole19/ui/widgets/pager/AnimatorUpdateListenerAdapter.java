/*
 * Supplies an empty ValueAnimator.AnimatorUpdateListener, so subclasses override onAnimationUpdate
 * only where they need it.
 */
package hole19.ui.widgets.pager;

import android.animation.ValueAnimator;

public abstract class AnimatorUpdateListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public AnimatorUpdateListenerAdapter() { }

    /**
     * The int argument is ignored; this behaves exactly like the no-argument constructor.
     */
    public AnimatorUpdateListenerAdapter(int i) { }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) { }
}
