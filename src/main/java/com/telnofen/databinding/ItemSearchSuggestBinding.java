/*
 * Binds the item_search_suggest layout, a LinearLayout root also exposed as itemClick, with two
 * required TextViews for suggestion content and number. inflate builds the view tree and calls
 * bind. bind looks up both text views and throws, naming the first absent one.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ItemSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView suggestContent;

  @NonNull
  public final TextView suggestNum;

  private ItemSearchSuggestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull TextView suggestContent, @NonNull TextView suggestNum) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.suggestContent = suggestContent;
    this.suggestNum = suggestNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps with layout params only. A true attachToParent then adds the root by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemClick = (LinearLayout) rootView;

    // Declared before the block so its value is still available after a break.
    int id;
    // suggest_content is looked up before suggest_num. If only suggest_num is missing, id ends as
    // R.id.suggest_num, and that is the ID reported.
    missingId: {
      id = R.id.suggest_content;
      TextView suggestContent = ViewBindings.findChildViewById(rootView, id);
      if (suggestContent == null) {
        break missingId;
      }

      id = R.id.suggest_num;
      TextView suggestNum = ViewBindings.findChildViewById(rootView, id);
      if (suggestNum == null) {
        break missingId;
      }

      return new ItemSearchSuggestBinding((LinearLayout) rootView, itemClick, suggestContent,
          suggestNum);
    }
    // Converts the failed ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
