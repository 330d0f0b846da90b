/*
 * Binds the lang_pref_home layout to a title and a summary TextView found by the platform ids,
 * with no data binding involved. inflate inflates the layout and passes its root to bind. bind
 * returns a binding only when both children are found; otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class LangPrefHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after both lookups have succeeded, so the fields are non-null.
   */
  private LangPrefHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summary,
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
  public static LangPrefHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangPrefHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind needs; addView attaches it
    // later, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lang_pref_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangPrefHomeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Looks up android.R.id.summary, the framework's id rather than one from the app's R
        // class.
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

        // The root of lang_pref_home must be a ConstraintLayout, or this cast throws.
        return new LangPrefHomeBinding((ConstraintLayout) rootView, summary, title);
      }
      // id still holds the id of the failed lookup when the labeled block is left, so the message
      // names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
