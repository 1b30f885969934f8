/*
 * Declares the seven view handles and the PharmacyDetailViewModel slot of the pharmacy details
 * screen's binding; setModel is abstract, so a subclass does the binding. The constructor hands
 * the root and the local field count to ViewDataBinding and stores each view in a final field. The
 * view references therefore stay fixed for the binding's life, while the model can change through
 * setModel.
 */
package com.miviria.fsa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miviria.fsa.mvvm.details.PharmacyDetailViewModel;

/**
 * Generated base binding for activity_pharmacy_details: holds the views with ids and the
 * PharmacyDetailViewModel variable; the generated subclass does the actual binding.
 */
public abstract class ActivityPharmacyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonCall;

  @NonNull
  public final AppCompatImageButton button2;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AppCompatImageButton iconStatus;

  @NonNull
  public final FloatingActionButton iconDuty;

  @Bindable
  protected PharmacyDetailViewModel mModel;

  protected ActivityPharmacyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonCall, AppCompatImageButton button2, TextView distanceTextView,
      LinearLayout linearLayout, TextView nameTextView, AppCompatImageButton iconStatus,
      FloatingActionButton iconDuty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.button2 = button2;
    this.distanceTextView = distanceTextView;
    this.linearLayout = linearLayout;
    this.nameTextView = nameTextView;
    this.iconStatus = iconStatus;
    this.iconDuty = iconDuty;
  }

  public abstract void setModel(@Nullable PharmacyDetailViewModel model);

  @Nullable
  public PharmacyDetailViewModel getModel() {
    return mModel;
  }
}
