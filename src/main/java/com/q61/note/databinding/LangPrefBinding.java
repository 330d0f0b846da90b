/*
 * Binds the lang_pref layout, which holds a title and a summary text view, without data binding.
 * inflate inflates the layout and hands its root to bind, which finds both views by the platform
 * ids. If either view is missing, bind throws a NullPointerException that names it.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class LangPrefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way an instance is made, and only once both views have been
   * found.
   */
  private LangPrefBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; the view is attached separately,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lang_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangPrefBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The lookups use the framework's android.R.id ids, not the app's own R.id.
        id = android.R.id.summary;
        TextView summary = ViewBindings.findChildViewById(rootView, id);
        if (summary == null) {
          break missingId;
        }

        id = android.R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast fails if the root of lang_pref is not a ConstraintLayout.
        return new LangPrefBinding((ConstraintLayout) rootView, summary, title);
      }
      // id still holds the failed lookup's id, so the message names the summary or title view that
      // was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
