/*
 * Inflates a single campaign item layout and exposes its root container and its sponsored label.
 * bind takes the container straight from the root, then looks up only the sponsored label by id.
 * If the label is absent, it throws with the label's resource name. container and rootView are
 * therefore the same LinearLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

/**
 * A view binding for {@link LinearLayout} which easily binds all the views in the layout file. No
 * more casting required when accessing the views. You can also access the root element
 * of the layout file with {@link #getRoot} method.
 */
public final class ReachCampaignViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. It is never found by id, so it cannot cause the missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RobotoTextView sponsoredLabel;

  public ReachCampaignViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RobotoTextView sponsoredLabel) {
    this.rootView = rootView;
    this.container = container;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReachCampaignViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached. With attachToParent true it is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ReachCampaignViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reach_campaign_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReachCampaignViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, which works because only the later lookup can
      // break out of the block. If the root is not a LinearLayout, this throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sponsoredLabel;
      RobotoTextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      return new ReachCampaignViewItemBinding((LinearLayout) rootView, container, sponsoredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
