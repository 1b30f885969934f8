/*
 * Fills a search row's three text views from its Pharmacy: the brand, the area followed by the
 * time text, and the address. setModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then rewrites all three texts when either bit is set. Changes inside the Pharmacy are not
 * watched, so new text needs another setModel or invalidateAll.
 */
package com.miviria.fsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miviria.fsa.data.entities.Pharmacy;

/**
 * Binds a pharmacy row: brand; area with the closing or opening time; address.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, hold the root and the three text views; with no id table passed,
        // they are all found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the model's property id; any other id leaves the binding untouched and returns
        // false.
        if (2 == variableId) {
            setModel((com.miviria.fsa.data.entities.Pharmacy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miviria.fsa.data.entities.Pharmacy Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pharmacy model = mModel;
        java.lang.String modelBrand = null;
        java.lang.String modelPerioxiModelClosestTimeText = null;
        java.lang.String modelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, so the texts are set to null
                // rather than keeping their previous values.
                if (model != null) {
                    // read model.brand, model.perioxi + model.closestTimeText(), model.address
                    modelBrand = model.getBrand();
                    // For example, area ΚΗΦΙΣΙΑ plus " • Κλείνει 21:00" gives "ΚΗΦΙΣΙΑ • Κλείνει
                    // 21:00", the middle text of the first row in the start test. A closed
                    // pharmacy without hours adds nothing, because its label is empty.
                    modelPerioxiModelClosestTimeText = model.getPerioxi() + model.closestTimeText();
                    modelAddress = model.getAddress();
                }
            TextViewBindingAdapter.setText(this.mboundView1, modelBrand);
            TextViewBindingAdapter.setText(this.mboundView2, modelPerioxiModelClosestTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, modelAddress);
        }
    }
}
