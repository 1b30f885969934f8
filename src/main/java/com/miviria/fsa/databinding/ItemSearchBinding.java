/*
 * Declares the binding of one search row, which exposes no views by id and only a Pharmacy model
 * slot. inflate inflates item_search through data binding with the default component, so the
 * concrete class it returns is the one the mapper picks for that layout and the root's tag.
 */
package com.miviria.fsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miviria.fsa.R;
import com.miviria.fsa.data.entities.Pharmacy;

/**
 * Generated base binding for item_search: a pharmacy row bound to its Pharmacy variable.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @Bindable
  protected Pharmacy mModel;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Pharmacy model);

  @Nullable
  public Pharmacy getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
