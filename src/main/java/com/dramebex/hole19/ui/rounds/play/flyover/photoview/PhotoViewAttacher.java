/*
 * Pinch zoom, panning and animated zoom-to-point for an image view drawn through its image matrix.
 * The base matrix fits the whole drawable, centred, into the view's size. The supplementary matrix
 * holds the user's zoom and pan, and the view draws base then supplementary. Each change ends in
 * checkAndDisplayMatrix, which clamps the pan, pushes the combined matrix and reports the display
 * rect.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Pinch zoom and panning for an image view: the image is fitted into the view (the base matrix)
 * and the user's zoom and pan (the supplementary matrix) are applied on top of it, keeping the
 * image over the view's edges. Touches reach it through {@link #onTouch}, from the view that
 * holds the image.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    /**
     * Told of the image's display rect whenever the matrix changes.
     */
    public interface OnMatrixChangedListener {
        /**
         * The rect is the attacher's reused instance and is overwritten on the next change, so a
         * listener that keeps it should copy it.
         */
        void onMatrixChanged(RectF rect);
    }

    /**
     * Scales are read from the supplementary matrix alone, so 1.0 is the fitted image and 3.0 is
     * three times that size.
     */
    private static final float DEFAULT_MIN_SCALE = 1.0f;
    private static final float DEFAULT_MID_SCALE = 1.75f;
    private static final float DEFAULT_MAX_SCALE = 3.0f;
    private static final long ANIMATION_DURATION = 200L;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final View.OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                // Only a change of size refits the image. A view that moves without resizing keeps
                // its zoom and pan.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    update();
                }
            };

    private float mMinScale = DEFAULT_MIN_SCALE;
    private float mMidScale = DEFAULT_MID_SCALE;
    private float mMaxScale = DEFAULT_MAX_SCALE;
    private boolean mZoomEnabled;
    private ValueAnimator mAnimator;

    protected OnMatrixChangedListener mMatrixChangeListener;
    protected boolean mPanningEnabled = true;
    /**
     * Told of each pinch step: the step's scale factor and its focus point.
     */
    public Function3<Float, Float, Float, Unit> mScaleChangeListener;

    public PhotoViewAttacher(ImageView imageView, boolean zoomable) {
        mImageView = imageView;
        mZoomEnabled = zoomable;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.addOnLayoutChangeListener(mLayoutListener);
        // Lets a PhotoView call update when its drawable changes and cleanup when it leaves the
        // window.
        if (imageView instanceof PhotoView) {
            ((PhotoView) imageView).setAttacher(this);
        }
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The detector's factor is relative to its previous event, so 1.05 means
                        // five percent larger than the last step.
                        onScaleStep(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // Pans are ignored while a pinch runs, so two moving fingers only zoom.
                        if (!mPanningEnabled || mScaleDetector.isInProgress()) return false;
                        // Distances are old position minus new, so a finger moving 20 px right
                        // gives -20 and the image follows it.
                        mSuppMatrix.postTranslate(-distanceX, -distanceY);
                        checkAndDisplayMatrix();
                        return true;
                    }
                });
        // Before layout the view has no size, so the base matrix stays identity until the layout
        // listener sees a real size.
        update();
    }

    /**
     * Stops listening to the image view and forgets the listeners.
     */
    public void cleanup() {
        mImageView.removeOnLayoutChangeListener(mLayoutListener);
        if (mAnimator != null) mAnimator.cancel();
        mMatrixChangeListener = null;
        mScaleChangeListener = null;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        mMatrixChangeListener = listener;
    }

    /**
     * Fits the image into the view again, after its image or size changed.
     */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        float viewWidth = getImageViewWidth();
        float viewHeight = getImageViewHeight();
        mBaseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            RectF drawableRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // CENTER keeps the aspect ratio. A 1000 by 500 drawable in a 400 by 400 view scales by
            // 0.4 to 400 by 200 and sits 100 px down.
            mBaseMatrix.setRectToRect(drawableRect, new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        // The supplementary matrix is kept, so the zoom survives a refit and is only clamped again
        // to the new size.
        checkAndDisplayMatrix();
    }

    public RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) return null;
        mDisplayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    public float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        // This is the length of the matrix's first column, so the scale comes out right even with
        // rotation. For a plain scale the skew term is 0 and the result is the x scale.
        return (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X] * mMatrixValues[Matrix.MSCALE_X]
                + mMatrixValues[Matrix.MSKEW_Y] * mMatrixValues[Matrix.MSKEW_Y]);
    }

    public float getMinimumScale() {
        return mMinScale;
    }

    public float getMaximumScale() {
        return mMaxScale;
    }

    public boolean isAtMinimumScale() {
        return getScale() <= mMinScale;
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        mMinScale = minimumScale;
        mMidScale = mediumScale;
        mMaxScale = maximumScale;
    }

    /**
     * Zooms to the given scale about the view's centre.
     */
    public void setScale(float scale) {
        // setScale replaces the whole supplementary matrix, so any earlier pan is dropped before
        // clamping.
        mSuppMatrix.setScale(scale, scale, getImageViewWidth() / 2f, getImageViewHeight() / 2f);
        checkAndDisplayMatrix();
    }

    /**
     * Moves the image by the given distance in view pixels.
     */
    public void setTranslate(float dx, float dy) {
        // Adds to the current pan. The clamp can take part of it back, for example a move right
        // when the image's left edge already meets the view's.
        mSuppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    public void setZoomable(boolean zoomable) {
        mZoomEnabled = zoomable;
    }

    /**
     * Animates to the given scale while bringing to the view's centre the image point that lies
     * leftShift and topShift (unscaled) from the image's top-left corner.
     */
    public void scaleAndCenterAt(float scale, float leftShift, float topShift, PhotoViewAnimationListener listener) {
        // The previous animation's listener is not told, because of the cancelled flag set below.
        if (mAnimator != null) mAnimator.cancel();
        RectF baseRect = getBaseRect();
        if (baseRect == null) return;
        // The target point, in view coordinates after the fit but before any zoom.
        final float pointX = baseRect.left + leftShift;
        final float pointY = baseRect.top + topShift;
        final float startScale = getScale();
        mSuppMatrix.getValues(mMatrixValues);
        // Where that point is on screen now: the zoom times its fitted position, plus the current
        // pan.
        final float startX = startScale * pointX + mMatrixValues[Matrix.MTRANS_X];
        final float startY = startScale * pointY + mMatrixValues[Matrix.MTRANS_Y];
        final float endX = getImageViewWidth() / 2f;
        final float endY = getImageViewHeight() / 2f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float currentScale = startScale + (scale - startScale) * fraction;
            float x = startX + (endX - startX) * fraction;
            float y = startY + (endY - startY) * fraction;
            mSuppMatrix.setScale(currentScale, currentScale);
            // This translation puts the point at (x, y). With pointX 100, scale 2 and x 200 it is
            // 0. The clamp that follows may shift the point near an image edge.
            mSuppMatrix.postTranslate(x - currentScale * pointX, y - currentScale * pointY);
            checkAndDisplayMatrix();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after a cancel too, so the flag keeps a cancelled
                // run from reporting completion.
                if (!cancelled && listener != null) listener.onAnimationEnd();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event to the view when zoom is off or there is no image.
        if (!mZoomEnabled || mImageView.getDrawable() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mAnimator != null) {
            // A new touch stops a running animation so that the finger takes over.
            mAnimator.cancel();
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The gesture detector's call comes first so that the || never skips it; both detectors
        // see every event.
        handled = mGestureDetector.onTouchEvent(event) || handled;
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getScale() < mMinScale) {
            // A pinch below the minimum springs back to it.
            setScale(mMinScale);
        }
        return handled;
    }

    private void onScaleStep(float scaleFactor, float focusX, float focusY) {
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return;
        float scale = getScale();
        // A step is refused only if it pushes further past a limit. At 3.0 a factor of 1.1 is
        // refused and 0.9 is taken. A taken step is not trimmed.
        if ((scale < mMaxScale || scaleFactor < 1f) && (scale > mMinScale || scaleFactor > 1f)) {
            if (mScaleChangeListener != null) {
                // Runs before the matrix changes, so getScale inside the listener still returns
                // the old scale.
                mScaleChangeListener.invoke(scaleFactor, focusX, focusY);
            }
            mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // Supplementary comes after base, so zoom and pan act in view coordinates on the already
        // fitted image.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getBaseRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mBaseMatrix.mapRect(rect);
        return rect;
    }

    private void checkAndDisplayMatrix() {
        checkMatrixBounds();
        mImageView.setImageMatrix(getDrawMatrix());
        if (mMatrixChangeListener != null) {
            RectF displayRect = getDisplayRect();
            if (displayRect != null) {
                mMatrixChangeListener.onMatrixChanged(displayRect);
            }
        }
    }

    /**
     * Keeps the image over the view: an image smaller than the view is centred in it, a larger
     * one can't leave a gap at its edges.
     */
    private void checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) return;
        float viewWidth = getImageViewWidth();
        float viewHeight = getImageViewHeight();
        float deltaX = 0;
        float deltaY = 0;
        if (rect.height() <= viewHeight) {
            // With a view height of 400, an image 200 high at top 50 moves (400 - 200) / 2 - 50 =
            // 50 down.
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            // If the image is taller than the view, a gap above it is closed: at top 30 it moves
            // up 30. A gap below is closed the same way.
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }
        mSuppMatrix.postTranslate(deltaX, deltaY);
    }

    private int getImageViewWidth() {
        return mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
    }

    private int getImageViewHeight() {
        return mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
    }
}
