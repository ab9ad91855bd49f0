/*
 * Base image view for CourseFollowButton that injects its dependencies while the view is
 * constructed. Each constructor calls inject unless the view is in edit mode. inject gets the
 * component from a ViewComponentManager that is created lazily and cached, casts it to
 * CourseFollowButton_GeneratedInjector and passes this as a CourseFollowButton. Because of that
 * cast, only CourseFollowButton may extend this class. The injected flag stops a second call from
 * injecting again.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CourseFollowButton extends AppCompatImageView implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected = false;

    public Hilt_CourseFollowButton(final Context context) {
        super(context);
        // In edit mode inject is skipped, so injected fields such as the presenter stay null in
        // layout previews.
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_CourseFollowButton(final Context context, @Nullable final AttributeSet attrs) {
        super(context,attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_CourseFollowButton(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CourseFollowButton_GeneratedInjector) generatedComponent()).injectCourseFollowButton((CourseFollowButton) this);
        }
    }
}
