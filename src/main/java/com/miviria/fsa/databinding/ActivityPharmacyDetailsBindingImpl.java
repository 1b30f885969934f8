/*
 * Binds a PharmacyDetailViewModel to the pharmacy details screen, showing the pharmacy's brand,
 * perioxi, address and phone, an opened/closed badge, up to two opening-hour ranges, a distance
 * line and a duty label. Setting the model, or a change in its pharmacy or distance observable,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views they touch. Bit 0x1 marks the model, 0x2 the pharmacy field, 0x4
 * the distance field and 0x8 a full invalidation, so a mask such as 0xb (0x1|0x2|0x8) selects the
 * work that depends on the pharmacy.
 */
package com.miviria.fsa.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miviria.fsa.R;
import com.miviria.fsa.data.entities.Pharmacy;
import com.miviria.fsa.mvvm.details.PharmacyDetailViewModel;

public class ActivityPharmacyDetailsBindingImpl extends ActivityPharmacyDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids take slots 10 to 14 of the 15-slot bindings array, which the
        // constructor then casts into the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCall, 10);
        sViewsWithIds.put(R.id.iconDuty, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.iconStatus, 13);
        sViewsWithIds.put(R.id.button2, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 15 views under root into an array and hands it to the private constructor.
     */
    public ActivityPharmacyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPharmacyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the model, 1 its pharmacy field
        // and 2 its distance field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            );
        // Each bound view's tag is cleared after lookup. setRootTag then links root to this
        // binding, and invalidateAll schedules the first full bind.
        this.distanceTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone falls inside every mask in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.miviria.fsa.mvvm.details.PharmacyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miviria.fsa.mvvm.details.PharmacyDetailViewModel Model) {
        // Moves observation slot 0 to the new model so that its later change events reach
        // onFieldChange. The field is stored before the dirty bit is set, so a rebind reads the
        // new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The returned flag tells the caller
        // whether a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miviria.fsa.mvvm.details.PharmacyDetailViewModel) object, fieldId);
            case 1 :
                return onChangeModelPharmacy((androidx.databinding.ObservableField<com.miviria.fsa.data.entities.Pharmacy>) object, fieldId);
            case 2 :
                return onChangeModelDistance((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miviria.fsa.mvvm.details.PharmacyDetailViewModel Model, int fieldId) {
        // Only fieldId 0 marks the whole model dirty. Events for any other property id return
        // false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPharmacy(androidx.databinding.ObservableField<com.miviria.fsa.data.entities.Pharmacy> ModelPharmacy, int fieldId) {
        // A fieldId 0 change of the pharmacy observable sets 0x2, which redoes every
        // pharmacy-derived view under mask 0xb.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDistance(androidx.databinding.ObservableFloat ModelDistance, int fieldId) {
        // A fieldId 0 change of the distance observable sets 0x4, which redoes only the distance
        // view under mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmacyDetailViewModel model = mModel;
        boolean modelDutyTextVisible = false;
        int modelDutyTextVisibleVISIBLEGONE = 0;
        ObservableField<Pharmacy> modelPharmacy = null;
        Pharmacy modelPharmacyGet = null;
        java.lang.String modelPharmacyAddress = null;
        java.lang.String modelPharmacyBrand = null;
        java.lang.String modelPharmacyStart1 = null;
        java.lang.String modelPharmacyPerioxi = null;
        java.lang.String modelPharmacyEnd1 = null;
        java.lang.String modelPharmacyPhone = null;
        boolean modelPharmacyOpen = false;
        java.lang.String modelPharmacyStart2 = null;
        java.lang.String modelPharmacyEnd2 = null;
        java.lang.String modelPharmacyStatusText = null;
        int modelPharmacyStatusTextViewColor = 0;
        Drawable modelPharmacyStatusBackground = null;
        java.lang.String modelPharmacyStart1Dash = null;
        java.lang.String modelPharmacyStart1ModelPharmacyEnd1 = null;
        boolean hasStart1 = false;
        java.lang.String modelPharmacyStart2Dash = null;
        java.lang.String modelPharmacyStart2ModelPharmacyEnd2 = null;
        boolean hasStart2 = false;
        boolean hasEnd1 = false;
        boolean hasEnd2 = false;
        boolean showHours1 = false;
        boolean showHours2 = false;
        int showHours1VISIBLEGONE = 0;
        int showHours2VISIBLEGONE = 0;
        ObservableFloat modelDistanceField = null;
        float modelDistance = 0f;
        boolean modelDistanceGreaterThanZero = false;
        int modelDistanceGreaterThanZeroVISIBLEGONE = 0;
        java.lang.String distanceText = null;

        // Nothing is read from the model unless at least one of the four source bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Duty label visibility depends only on the model itself or on a full invalidation
            // (0x1|0x8).
            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.dutyTextVisible
                        modelDutyTextVisible = model.getDutyTextVisible();
                    }
                // Records the branch taken in the local flags (0x80000 true, 0x40000 false). These
                // branch bits live only in this call and never reach mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelDutyTextVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read model.dutyTextVisible ? VISIBLE : GONE
                    modelDutyTextVisibleVISIBLEGONE = ((modelDutyTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.pharmacy
                        modelPharmacy = model.getPharmacy();
                    }
                    // Re-registers slot 1 on the current pharmacy field, so swapping the model
                    // also moves the listener to the new model's field.
                    updateRegistration(1, modelPharmacy);

                    if (modelPharmacy != null) {
                        // read model.pharmacy.get()
                        modelPharmacyGet = modelPharmacy.get();
                    }

                    // With no pharmacy, every string stays null and open stays false, so the badge
                    // shows the closed text with red styling.
                    if (modelPharmacyGet != null) {
                        modelPharmacyAddress = modelPharmacyGet.getAddress();
                        modelPharmacyBrand = modelPharmacyGet.getBrand();
                        modelPharmacyStart1 = modelPharmacyGet.getStart1();
                        modelPharmacyPerioxi = modelPharmacyGet.getPerioxi();
                        modelPharmacyEnd1 = modelPharmacyGet.getEnd1();
                        modelPharmacyPhone = modelPharmacyGet.getPhone();
                        modelPharmacyOpen = modelPharmacyGet.isOpen();
                        modelPharmacyStart2 = modelPharmacyGet.getStart2();
                        modelPharmacyEnd2 = modelPharmacyGet.getEnd2();
                    }
                // Branch bits for open (0x20, 0x80, 0x8000) or closed (0x10, 0x40, 0x4000) record
                // which status resources are picked below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPharmacyOpen) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read model.pharmacy.get().start1 + "-"
                    modelPharmacyStart1Dash = modelPharmacyStart1 + "-";
                    // read model.pharmacy.get().isOpen ? @string/opened : @string/closed
                    modelPharmacyStatusText = mboundView6.getResources().getString((modelPharmacyOpen) ? (R.string.opened) : (R.string.closed));
                    // read model.pharmacy.get().isOpen ? @color/green : @color/red
                    modelPharmacyStatusTextViewColor = getColorFromResource(mboundView6, (modelPharmacyOpen) ? (R.color.green) : (R.color.red));
                    // read model.pharmacy.get().isOpen ? @drawable/bg_green_rounded : @drawable/bg_red_rounded
                    modelPharmacyStatusBackground = AppCompatResources.getDrawable(mboundView6.getContext(), (modelPharmacyOpen) ? (R.drawable.bg_green_rounded) : (R.drawable.bg_red_rounded));
                    // read model.pharmacy.get().start2 + "-"
                    modelPharmacyStart2Dash = modelPharmacyStart2 + "-";
                    // read model.pharmacy.get().start1 + "-" + model.pharmacy.get().end1
                    modelPharmacyStart1ModelPharmacyEnd1 = modelPharmacyStart1Dash + modelPharmacyEnd1;
                    // A null start concatenates as "null-": start1 null with end1 "14:00" gives
                    // "null-14:00". hasStart1 being false keeps that text hidden.
                    hasStart1 = !TextUtils.isEmpty(modelPharmacyStart1);
                    // read model.pharmacy.get().start2 + "-" + model.pharmacy.get().end2
                    modelPharmacyStart2ModelPharmacyEnd2 = modelPharmacyStart2Dash + modelPharmacyEnd2;
                    hasStart2 = !TextUtils.isEmpty(modelPharmacyStart2);
                // 0x20000 is set only when start1 is non-empty. It gates the end1 check further
                // down, so end1 is tested only when a start exists.
                if((dirtyFlags & 0xbL) != 0) {
                    if(hasStart1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x2000 likewise marks a non-empty start2 and gates the later end2 check.
                if((dirtyFlags & 0xbL) != 0) {
                    if(hasStart2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Distance depends on the model, its distance field or a full invalidation
            // (0x1|0x4|0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.distance
                        modelDistanceField = model.getDistance();
                    }
                    // Re-registers slot 2 on the current distance field so that later distance
                    // changes set 0x4.
                    updateRegistration(2, modelDistanceField);

                    if (modelDistanceField != null) {
                        // read model.distance.get()
                        modelDistance = modelDistanceField.get();
                    }
                    // read model.distance > 0f
                    modelDistanceGreaterThanZero = (modelDistance) > (0f);
                    // The text is formatted even when the distance is 0 or the field is null
                    // (distance stays 0f). The visibility rule below hides it in that case.
                    distanceText = distanceTextView.getResources().getString(R.string.distance_format, Float.valueOf(modelDistance));
                if((dirtyFlags & 0xdL) != 0) {
                    // 0x200000 records a distance above zero and 0x100000 records zero or below,
                    // including negative values.
                    if(modelDistanceGreaterThanZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read model.distance > 0f ? VISIBLE : GONE
                    modelDistanceGreaterThanZeroVISIBLEGONE = ((modelDistanceGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Evaluated only when hasStart2 was true. Otherwise hasEnd2 stays false, which showHours2
        // ignores anyway because it needs hasStart2.
        if ((dirtyFlags & 0x2000L) != 0) {
                hasEnd2 = !TextUtils.isEmpty(modelPharmacyEnd2);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                hasEnd1 = !TextUtils.isEmpty(modelPharmacyEnd1);
        }

        if ((dirtyFlags & 0xbL) != 0) {
                // the opening hours are shown only when both start and end are set
                showHours2 = ((hasStart2) ? (hasEnd2) : (false));
                // For start1 "08:00" and end1 "14:00", mboundView7 shows "08:00-14:00" and is
                // VISIBLE. With end1 empty, it becomes GONE.
                showHours1 = ((hasStart1) ? (hasEnd1) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if(showHours2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(showHours1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                showHours2VISIBLEGONE = ((showHours2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                showHours1VISIBLEGONE = ((showHours1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for groups whose bits are set, so a distance change alone leaves
        // the pharmacy texts untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.distanceTextView, distanceText);
            this.distanceTextView.setVisibility(modelDistanceGreaterThanZeroVISIBLEGONE);
        }
        // mboundView6 takes its background, text and color from the same open flag, keeping the
        // badge styling and wording in step.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelPharmacyPerioxi);
            TextViewBindingAdapter.setText(this.mboundView4, modelPharmacyAddress);
            TextViewBindingAdapter.setText(this.mboundView5, modelPharmacyPhone);
            ViewBindingAdapter.setBackground(this.mboundView6, modelPharmacyStatusBackground);
            TextViewBindingAdapter.setText(this.mboundView6, modelPharmacyStatusText);
            this.mboundView6.setTextColor(modelPharmacyStatusTextViewColor);
            TextViewBindingAdapter.setText(this.mboundView7, modelPharmacyStart1ModelPharmacyEnd1);
            this.mboundView7.setVisibility(showHours1VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView8, modelPharmacyStart2ModelPharmacyEnd2);
            this.mboundView8.setVisibility(showHours2VISIBLEGONE);
            TextViewBindingAdapter.setText(this.nameTextView, modelPharmacyBrand);
        }
        // mboundView9 only has its visibility toggled here; its text is never set by this binding.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView9.setVisibility(modelDutyTextVisibleVISIBLEGONE);
        }
    }
}
