/*
 * Binds a layout whose root is itself a ComposeView with no child views to look up, so the binding
 * holds only that root. inflate builds R.layout.fragment_welcome_payment_warmup and passes the
 * root to bind, which checks it for null and casts it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class FragmentWelcomePaymentWarmupBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public FragmentWelcomePaymentWarmupBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePaymentWarmupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePaymentWarmupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_payment_warmup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePaymentWarmupBinding bind(@NonNull View rootView) {
    // The check is explicit even though the parameter is @NonNull, because that annotation is not
    // enforced at run time. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FragmentWelcomePaymentWarmupBinding((ComposeView) rootView);
  }
}
