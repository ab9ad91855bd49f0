package com.dramebex.hole19.ui.rounds.play.flyover.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The flyover's image view: its image is placed by the matrix of the {@link PhotoViewAttacher}
 * attached to it, which the view keeps up to date when its image or size changes. Unless it is
 * marked as not detachable, leaving the window cleans the attacher up.
 */
public class PhotoView extends AppCompatImageView {

    private PhotoViewAttacher attacher;
    private boolean detachable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    /**
     * A view that is not detachable keeps its attacher when it leaves the window, so it can be
     * attached again as it was.
     */
    public void isDetachable(boolean detachable) {
        this.detachable = detachable;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (detachable && attacher != null) {
            attacher.cleanup();
            attacher = null;
        }
        super.onDetachedFromWindow();
    }
}
