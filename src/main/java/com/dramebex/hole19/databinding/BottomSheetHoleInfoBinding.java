/*
 * Binds the hole information row used in the collapsed flyover: a custom extra-strokes view, a
 * flag image, and text views for hole number, par and stroke index. bind looks each one up in
 * declaration order and throws on the first that is missing, so a returned instance has all seven.
 * inflate builds the layout and passes its root to bind, and the collapsed-section binding also
 * calls bind on its nested child.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.ExtraStrokesView;

public final class BottomSheetHoleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById returns this already typed, so a different view class under this id in the
   * layout fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ExtraStrokesView extraStrokesLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView parText;

  @NonNull
  public final TextView parValue;

  @NonNull
  public final TextView strokeIndexText;

  @NonNull
  public final TextView strokeIndexValue;

  public BottomSheetHoleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExtraStrokesView extraStrokesLayout, @NonNull ImageView flagIcon,
      @NonNull TextView holeNumber, @NonNull TextView parText, @NonNull TextView parValue,
      @NonNull TextView strokeIndexText, @NonNull TextView strokeIndexValue) {
    this.rootView = rootView;
    this.extraStrokesLayout = extraStrokesLayout;
    this.flagIcon = flagIcon;
    this.holeNumber = holeNumber;
    this.parText = parText;
    this.parValue = parValue;
    this.strokeIndexText = strokeIndexText;
    this.strokeIndexValue = strokeIndexValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching only when attachToParent is true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_hole_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHoleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the id searched. For example, if
    // parText is missing, extraStrokesLayout, flagIcon and holeNumber are found, id equals
    // R.id.parText at the break, and the message names parText.
    missingId: {
      id = R.id.extraStrokesLayout;
      ExtraStrokesView extraStrokesLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraStrokesLayout == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.holeNumber;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.parText;
      TextView parText = ViewBindings.findChildViewById(rootView, id);
      if (parText == null) {
        break missingId;
      }

      id = R.id.parValue;
      TextView parValue = ViewBindings.findChildViewById(rootView, id);
      if (parValue == null) {
        break missingId;
      }

      id = R.id.strokeIndexText;
      TextView strokeIndexText = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexText == null) {
        break missingId;
      }

      id = R.id.strokeIndexValue;
      TextView strokeIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the getRoot return type.
      return new BottomSheetHoleInfoBinding((LinearLayout) rootView, extraStrokesLayout, flagIcon,
          holeNumber, parText, parValue, strokeIndexText, strokeIndexValue);
    }
    // getResourceName returns the full form, for example "com.dramebex.hole19:id/flagIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
