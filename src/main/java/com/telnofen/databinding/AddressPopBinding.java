/*
 * Binds the address_pop layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind finds the close image and the pop_address list below the root and stores them with
 * the root LinearLayout. A binding is returned only when both children are found; otherwise bind
 * throws and names the first ID it could not find.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class AddressPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView popAddress;

  private AddressPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView popAddress) {
    this.rootView = rootView;
    this.close = close;
    this.popAddress = popAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater adding the view;
    // attaching happens next. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.address_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, and id still holds the ID that was just
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pop_address;
      RecyclerView popAddress = ViewBindings.findChildViewById(rootView, id);
      if (popAddress == null) {
        break missingId;
      }

      return new AddressPopBinding((LinearLayout) rootView, close, popAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
