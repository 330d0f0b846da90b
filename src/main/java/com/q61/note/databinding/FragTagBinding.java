/*
 * Declares the typed handle for the frag_tag layout: nine final view fields stored by a
 * constructor that does no lookup, and static factories that inflate R.layout.frag_tag or wrap a
 * view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the
 * ViewDataBinding helpers. tagRV, tagRVCon and tagScroll share names and types with fields of
 * FragSubtagBinding but belong to a different layout.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class FragTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton agenda;

  @NonNull
  public final CardView agendaCard;

  @NonNull
  public final TextView agendaText;

  @NonNull
  public final CardView allCard;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView manageTags;

  @NonNull
  public final RecyclerView tagRV;

  @NonNull
  public final RelativeLayout tagRVCon;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * A subclass must pass the nine views in parameter order; several share a type, two CardViews
   * and three TextViews, so a swapped argument still compiles and binds the wrong view.
   */
  protected FragTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton agenda, CardView agendaCard, TextView agendaText, CardView allCard,
      TextView allText, TextView manageTags, RecyclerView tagRV, RelativeLayout tagRVCon,
      HorizontalScrollView tagScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agenda = agenda;
    this.agendaCard = agendaCard;
    this.agendaText = agendaText;
    this.allCard = allCard;
    this.allText = allText;
    this.manageTags = manageTags;
    this.tagRV = tagRV;
    this.tagRVCon = tagRVCon;
    this.tagScroll = tagScroll;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTagBinding>inflateInternal(inflater, R.layout.frag_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, as in the one-argument inflate.
    return ViewDataBinding.<FragTagBinding>inflateInternal(inflater, R.layout.frag_tag, null, false, component);
  }

  public static FragTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up views under view for layout id R.layout.frag_tag and narrows the result to this type.
   */
  @Deprecated
  public static FragTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTagBinding)bind(component, view, R.layout.frag_tag);
  }
}
