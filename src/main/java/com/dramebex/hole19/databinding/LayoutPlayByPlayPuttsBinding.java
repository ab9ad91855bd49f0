/*
 * Gives typed access to a circle view, a flag image and a text view that are inflated directly
 * into a caller-supplied parent. Because inflate attaches the views to parent and then binds
 * parent, the binding's root is that parent. bind throws a NullPointerException naming the first
 * of the three ids it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CircleView;

public final class LayoutPlayByPlayPuttsBinding implements ViewBinding {
  /**
   * Not a view the layout owns: it is the parent from inflate or the view passed to bind, so it
   * may hold other children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final H19CircleView previewPuttAnchor;

  @NonNull
  public final ImageView previewPuttFlag;

  @NonNull
  public final TextView previewPuttText;

  public LayoutPlayByPlayPuttsBinding(@NonNull View rootView,
      @NonNull H19CircleView previewPuttAnchor, @NonNull ImageView previewPuttFlag,
      @NonNull TextView previewPuttText) {
    this.rootView = rootView;
    this.previewPuttAnchor = previewPuttAnchor;
    this.previewPuttFlag = previewPuttFlag;
    this.previewPuttText = previewPuttText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayByPlayPuttsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_play_by_play_putts, parent);
    // Binding parent works because the two-argument inflate has already added the new views to it.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayByPlayPuttsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.previewPuttAnchor;
      H19CircleView previewPuttAnchor = ViewBindings.findChildViewById(rootView, id);
      if (previewPuttAnchor == null) {
        break missingId;
      }

      id = R.id.previewPuttFlag;
      ImageView previewPuttFlag = ViewBindings.findChildViewById(rootView, id);
      if (previewPuttFlag == null) {
        break missingId;
      }

      id = R.id.previewPuttText;
      TextView previewPuttText = ViewBindings.findChildViewById(rootView, id);
      if (previewPuttText == null) {
        break missingId;
      }

      return new LayoutPlayByPlayPuttsBinding(rootView, previewPuttAnchor, previewPuttFlag,
          previewPuttText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
