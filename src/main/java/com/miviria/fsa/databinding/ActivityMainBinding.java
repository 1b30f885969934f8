/*
 * Declares the view handles and the model slot of the main screen's binding, and leaves the
 * binding work to a subclass. The subclass passes the five views found in the inflated layout to
 * the constructor, which keeps them in final fields. The subclass also implements setModel, which
 * writes the mModel field that getModel returns.
 */
package com.miviria.fsa.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miviria.fsa.mvvm.MainViewModel;

/**
 * Generated base binding for activity_main: holds the views with ids and the MainViewModel
 * variable; the generated subclass does the actual binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyDataTv;

  @NonNull
  public final FloatingActionButton filterBtn;

  @NonNull
  public final ExtendedFloatingActionButton modeBtn;

  @NonNull
  public final RecyclerView searchRv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the main screen's
   * subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView emptyDataTv, FloatingActionButton filterBtn,
      ExtendedFloatingActionButton modeBtn, RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyDataTv = emptyDataTv;
    this.filterBtn = filterBtn;
    this.modeBtn = modeBtn;
    this.searchRv = searchRv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }
}
