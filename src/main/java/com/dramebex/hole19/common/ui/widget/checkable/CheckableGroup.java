package com.dramebex.hole19.common.ui.widget.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RadioGroup;

/**
 * A {@link RadioGroup} implementation that works with {@link CheckableView} children.
 * <p/>
 * The group keeps track of the id of the currently checked child and makes sure only one
 * child is checked at a time.
 *
 * @see CheckableView
 */
@SuppressWarnings("unused")
public class CheckableGroup extends RadioGroup {

  // tracks children checked state
  public CheckableChangeListener mChildOnCheckedChangeListener;
  public CheckableGroup.OnCheckedChangeListener mOnCheckedChangeListener;
  public CheckableGroup.PassThroughHierarchyChangeListener mPassThroughListener;
  // holds the checked id; the selection is empty by default
  public int mCheckedId = View.NO_ID;
  // when true, the child checked state tracker discards events
  public boolean mProtectFromCheckedChange = false;

  public CheckableGroup(Context context) {
    super(context);
    init();
  }

  public CheckableGroup(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public final void init() {
    mChildOnCheckedChangeListener = new CheckableGroup.CheckedStateTracker();
    mPassThroughListener = new CheckableGroup.PassThroughHierarchyChangeListener();
    // Must use the superclass setter, because the override only stores a listener inside the
    // pass-through and would never install it.
    super.setOnHierarchyChangeListener(mPassThroughListener);
  }

  /**
   * Sets the selection to the id specified by the parameter. Use -1 to clear the selection.
   *
   * @param id the id to select
   */
  @Override
  public void check(int id) {
    // don't even bother
    if (id != -1 && (id == mCheckedId)) {
      // Re-checking the current id fires no listener. -1 always passes, so clearCheck notifies
      // even when nothing was checked.
      return;
    }

    // Uncheck the previous view first so that at most one child stays checked.
    if (mCheckedId != -1) {
      setCheckedStateForView(mCheckedId, false);
    }

    if (id != -1) {
      setCheckedStateForView(id, true);
    }

    // The id is stored and reported even when no child has it, since setCheckedStateForView
    // ignores missing views.
    setCheckedId(id);
  }

  @Override
  public void clearCheck() {
    check(-1);
  }

  /**
   * Stores the currently checked id and notifies the checked change listener.
   *
   * @param id the new id
   */
  private void setCheckedId(int id) {
    mCheckedId = id;
    if (mOnCheckedChangeListener != null) {
      mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
    }
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // An id recorded while children were added during inflation is applied once here. Protection
    // stops the tracker from reacting before the listener is told.
    int id = mCheckedId;

    if (id != -1) {
      mProtectFromCheckedChange = true;
      setCheckedStateForView(id, true);
      mProtectFromCheckedChange = false;
      setCheckedId(id);
    }
  }

  @Override
  public int getCheckedRadioButtonId() {
    // Returns this group's own tracked id, not the one RadioGroup keeps.
    return mCheckedId;
  }

  /**
   * <p>A checked {@link CheckableView} that is added becomes the checked child of this group,
   * unchecking the previously checked one.</p>
   *
   * {@inheritDoc}
   */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // views added programatically need to be also checked
    if (child instanceof CheckableView) {
      CheckableView checkableView = (CheckableView) child;
      if (checkableView.isChecked()) {
        // A child added already checked takes over the selection. The previous one is unchecked
        // with tracking suppressed so its callback is dropped.
        mProtectFromCheckedChange = true;
        if (mCheckedId != -1) {
          setCheckedStateForView(mCheckedId, false);
        }
        mProtectFromCheckedChange = false;
        if (child.getId() == View.NO_ID) {
          child.setId(child.hashCode());
        }
        setCheckedId(checkableView.getId());
      }
    }
    // The selection is stored before the child is attached, and onChildViewAdded installs the
    // tracker afterwards.
    super.addView(child, index, params);
  }

  /**
   * Returns the last direct child that is a CheckableView, or null if there is none.
   */
  public CheckableView findCheckable(ViewGroup checkableView) {
    CheckableView checkable = null;
    int childCount = checkableView.getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (checkableView.getChildAt(i) instanceof CheckableView) {
        checkable = (CheckableView) checkableView.getChildAt(i);
      } else if (checkableView.getChildAt(i) instanceof ViewGroup) {
        findCheckable((ViewGroup) checkableView.getChildAt(i));
      }
    }
    return checkable;
  }

  /**
   * Sets the state of a checkable as specified.
   *
   * @param id the id of the {@link CheckableView} to modify
   * @param checked true if the view must be marked as checked, false otherwise
   */
  public final void setCheckedStateForView(int id, boolean checked) {
    // A missing id is ignored. A found view that is not Checkable throws ClassCastException.
    Checkable checkable = (Checkable) findViewById(id);
    if (checkable != null) {
      checkable.setChecked(checked);
    }
  }

  /**
   * Sets the listener to be called when the selected id of this group has changed.
   *
   * @param listener the listener to notify
   */
  public void setOnCheckedChangeListener(CheckableGroup.OnCheckedChangeListener listener) {
    mOnCheckedChangeListener = listener;
  }

  /**
   * The pass-through stays installed, so new children keep receiving the tracker.
   */
  @Override
  public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
    // the user listener is delegated to our pass-through listener
    mPassThroughListener.mOnHierarchyChangeListener = listener;
  }

  /**
   * <p>A pass-through listener assigns the checked state tracker to all checkable children as
   * they are added to this group, then forwards the event to the user listener.</p>
   */
  public class PassThroughHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
      // Only direct CheckableView children are tracked. A child without an id gets its hashCode as
      // id so check() and findViewById can address it.
      if (parent == CheckableGroup.this && child instanceof CheckableView) {
        int cid = child.getId();
        // generate an id for the checkable if one is not specified
        if (cid == View.NO_ID) {
          child.setId(child.hashCode());
        }

        ((CheckableView) child).setOnCheckedChangeListener(mChildOnCheckedChangeListener);
      }

      if (mOnHierarchyChangeListener != null) {
        mOnHierarchyChangeListener.onChildViewAdded(parent, child);
      }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
      // Detached so a removed view no longer changes the group's selection.
      if (parent == CheckableGroup.this && child instanceof CheckableView) {
        ((CheckableView) child).setOnCheckedChangeListener(null);
      }

      if (mOnHierarchyChangeListener != null) {
        mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
      }
    }
  }

  /**
   * <p>Interface definition for a callback to be invoked when the checked id changed in this
   * group.</p>
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(RadioGroup radioGroup, int checkedId);
  }

  /**
   * <p>A checked state tracker maintains the state of the checkable children.</p>
   */
  public class CheckedStateTracker implements CheckableChangeListener {

    /**
     * isChecked is not read. Any reported change makes that child the checked id.
     */
    @Override
    public void onCheckedChanged(CheckableView checkableView, boolean isChecked) {
      // prevents from infinite recursion
      if (mProtectFromCheckedChange) {
        return;
      }

      // Set while unchecking the previous child so that view's resulting callback is discarded.
      mProtectFromCheckedChange = true;
      if (mCheckedId != -1) {
        setCheckedStateForView(mCheckedId, false);
      }
      mProtectFromCheckedChange = false;

      int id = checkableView.getId();
      setCheckedId(id);
    }
  }

  public interface CheckableChangeListener {
    void onCheckedChanged(CheckableView checkableView, boolean isChecked);
  }

}
