/*
 * Holds the views of the item_suggest layout: a LinearLayout root also exposed as itemClick, three
 * required TextViews for content, address and time, and an ImageView. The inflate overloads build
 * the tree and pass it to bind. bind finds each child in order and throws with the first missing
 * ID, or returns a fully populated binding. The root is cast inside the lookup sequence, so
 * missing content or address or time views are reported before the root's type is checked.
 */
package com.telnofen.databinding;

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

import com.telnofen.R;

public final class ItemSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fabuAddress;

  @NonNull
  public final TextView fabuTime;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView suggestPic;

  private ItemSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView fabuAddress, @NonNull TextView fabuTime, @NonNull LinearLayout itemClick,
      @NonNull ImageView suggestPic) {
    this.rootView = rootView;
    this.content = content;
    this.fabuAddress = fabuAddress;
    this.fabuTime = fabuTime;
    this.itemClick = itemClick;
    this.suggestPic = suggestPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterward. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is content, fabu_address, fabu_time, then suggest_pic, and each one sets id
    // first. If suggest_pic alone is missing, the root has already been cast by the time the block
    // breaks.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fabu_address;
      TextView fabuAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabuAddress == null) {
        break missingId;
      }

      id = R.id.fabu_time;
      TextView fabuTime = ViewBindings.findChildViewById(rootView, id);
      if (fabuTime == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed, so a non-LinearLayout root
      // surfaces as ClassCastException only once those views exist.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.suggest_pic;
      ImageView suggestPic = ViewBindings.findChildViewById(rootView, id);
      if (suggestPic == null) {
        break missingId;
      }

      return new ItemSuggestBinding((LinearLayout) rootView, content, fabuAddress, fabuTime,
          itemClick, suggestPic);
    }
    // Only a break reaches here; the resource name of the missing view goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
