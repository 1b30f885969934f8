/*
 * Binds a filter dialog's buttons to a MainViewModel in both directions. Three ObservableFields on
 * the model (distance filter, sort type and open filter) set the text color and background of
 * segmented buttons, and clicks on those buttons and on the title call the model's setters.
 * setModel and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and repaints only the groups whose bits are set. Click
 * listeners are built once in the constructor, each carrying an id that _internalCallbackOnClick
 * switches on, and the model is read when the click happens.
 */
package com.miviria.fsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miviria.fsa.R;

/**
 * Implements the Listener interface so each OnClickListener built in the constructor can be given
 * this binding together with an id.
 */
public class DialogFilterBindingImpl extends DialogFilterBinding implements com.miviria.fsa.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. The app bar takes slot
     * 11 and the toolbar slot 12, past the title and the buttons in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    /**
     * Bit set of pending work: 0x1 means the model was replaced, 0x2 the distance field changed,
     * 0x4 the sort field changed, 0x8 the open field changed, and 0x10 asks for a full refresh
     * including click listeners. It starts at -1 (all bits) until the constructor's invalidateAll
     * overwrites it with 0x10. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN is created with id N minus one. For example, mCallback6 carries id 5, which
     * _internalCallbackOnClick maps to the distance filter ALL.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12) with the views to bind,
     * using sViewsWithIds for the two views that are looked up by id.
     */
    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each filled slot to its view type. A layout whose view in a slot has another type
     * fails here with ClassCastException.
     */
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots tracked, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange. The base class receives the views in slots 11, 1
        // and 12.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. Each setTag(null) below does the
        // same for its view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.miviria.fsa.generated.callback.OnClickListener(this, 10);
        // Ids run from 1 to 10 and must match the cases in _internalCallbackOnClick. A listener
        // whose id has no case does nothing when clicked.
        mCallback6 = new com.miviria.fsa.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.miviria.fsa.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.miviria.fsa.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.miviria.fsa.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.miviria.fsa.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.miviria.fsa.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.miviria.fsa.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.miviria.fsa.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.miviria.fsa.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set, so the first executeBindings pass paints all three groups and
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. This is enough because every
                // group check in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, even the full-refresh bit alone; only executeBindings
        // resets the flags to zero.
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
        // Variable id 2 is the model, the same id passed to notifyPropertyChanged in setModel. Any
        // other id is ignored and reported as not set by returning false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (2 == variableId) {
            setModel((com.miviria.fsa.mvvm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miviria.fsa.mvvm.MainViewModel Model) {
        // Moves the slot-0 listener from the old model to the new one, so later changes on the old
        // model no longer mark this binding dirty. A null model only drops the listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, and every group mask contains it, so all three groups reread their
            // field from the new model. 0x10 is not set, so listeners are not reattached; they do
            // not need to be, because they read mModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 the distance
        // field, 2 the sort field and 3 the open field. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miviria.fsa.mvvm.MainViewModel) object, fieldId);
            case 1 :
                return onChangeModelFilterDistance((androidx.databinding.ObservableField<com.miviria.fsa.data.DistanceFilter>) object, fieldId);
            case 2 :
                return onChangeModelSortType((androidx.databinding.ObservableField<com.miviria.fsa.data.SortType>) object, fieldId);
            case 3 :
                return onChangeModelFilterOpen((androidx.databinding.ObservableField<com.miviria.fsa.data.OpenFilter>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeModel(com.miviria.fsa.mvvm.MainViewModel Model, int fieldId) {
        // Only field id 0, a change of the whole object, marks the model dirty. A change reported
        // for a single property id returns false and repaints nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the distance mask 0x13 covers. A distance change therefore repaints
     * just the four distance buttons. The sort and open handlers below work the same way with 0x4
     * (mask 0x15) and 0x8 (mask 0x19).
     */
    private boolean onChangeModelFilterDistance(androidx.databinding.ObservableField<com.miviria.fsa.data.DistanceFilter> ModelFilterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortType(androidx.databinding.ObservableField<com.miviria.fsa.data.SortType> ModelSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterOpen(androidx.databinding.ObservableField<com.miviria.fsa.data.OpenFilter> ModelFilterOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock. A change that arrives while views are
        // being updated sets fresh bits that a later pass picks up, instead of being erased by
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.miviria.fsa.data.SortType> ModelSortType = null;
        com.miviria.fsa.data.SortType modelSortTypeGet = null;
        android.graphics.drawable.Drawable bgStateDistance = null;
        android.graphics.drawable.Drawable bgStateAz = null;
        android.graphics.drawable.Drawable bgStateZa = null;
        int colorStateDistance = 0;
        int colorStateAz = 0;
        int colorStateZa = 0;
        androidx.databinding.ObservableField<com.miviria.fsa.data.DistanceFilter> ModelFilterDistance = null;
        com.miviria.fsa.data.DistanceFilter modelFilterDistanceGet = null;
        android.graphics.drawable.Drawable bgStateFiveKm = null;
        android.graphics.drawable.Drawable bgStateOne = null;
        android.graphics.drawable.Drawable bgStateThree = null;
        android.graphics.drawable.Drawable bgStateAll = null;
        int colorStateFiveKm = 0;
        int colorStateOne = 0;
        int colorStateThree = 0;
        int colorStateAll = 0;
        androidx.databinding.ObservableField<com.miviria.fsa.data.OpenFilter> ModelFilterOpen = null;
        com.miviria.fsa.data.OpenFilter modelFilterOpenGet = null;
        android.graphics.drawable.Drawable bgStateOpen = null;
        android.graphics.drawable.Drawable bgStateOpenAll = null;
        int colorStateOpen = 0;
        int colorStateOpenAll = 0;
        // Reads the model once, so every group in this pass uses the same instance even if
        // setModel runs meanwhile.
        com.miviria.fsa.mvvm.MainViewModel Model = mModel;

        // 0x1f is the union of all five bits; with none of them set, no value below is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the full refresh 0x10, the distance field 0x2 and the model 0x1. For
            // example, after setModel only 0x1 is set, 0x1 & 0x13 is non-zero, and this group
            // reruns.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Model != null) {
                        // read Model.filterDistance
                        ModelFilterDistance = Model.getFilterDistance();
                    }
                    // Registers the current field under slot 1 on every pass, so a different
                    // ObservableField returned by the model takes over the listener. With a null
                    // model or field the slot is cleared and the value stays null.
                    updateRegistration(1, ModelFilterDistance);


                    if (ModelFilterDistance != null) {
                        // read Model.filterDistance.get()
                        modelFilterDistanceGet = ModelFilterDistance.get();
                    }


                // Each button state is a plain == test on the enum. A null value matches none of
                // them, so every distance button shows as unselected.
                boolean booleanStateFiveKm = modelFilterDistanceGet == com.miviria.fsa.data.DistanceFilter.FIVE_KM;
                if((dirtyFlags & 0x13L) != 0) {
                    if(booleanStateFiveKm) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                boolean booleanStateOne = modelFilterDistanceGet == com.miviria.fsa.data.DistanceFilter.ONE_KM;
                if((dirtyFlags & 0x13L) != 0) {
                    if(booleanStateOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                boolean booleanStateThree = modelFilterDistanceGet == com.miviria.fsa.data.DistanceFilter.THREE_KM;
                if((dirtyFlags & 0x13L) != 0) {
                    if(booleanStateThree) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                boolean booleanStateAll = modelFilterDistanceGet == com.miviria.fsa.data.DistanceFilter.ALL;
                if((dirtyFlags & 0x13L) != 0) {
                    if(booleanStateAll) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // Selected buttons get blue text and a blue background shaped by position: left
                // for ALL on view 5, center for one and three km on views 6 and 7, and right for
                // five km on view 8. Unselected ones get black text on a transparent background.
                // For example, ONE_KM turns only view 6 blue.
                colorStateFiveKm = getColorFromResource(mboundView8, booleanStateFiveKm ? R.color.blue : R.color.black);
                bgStateFiveKm = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), booleanStateFiveKm ? R.drawable.bg_blue_switch_right : R.drawable.bg_transparent);
                bgStateOne = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), booleanStateOne ? R.drawable.bg_blue_switch_center : R.drawable.bg_transparent);
                colorStateOne = getColorFromResource(mboundView6, booleanStateOne ? R.color.blue : R.color.black);
                bgStateThree = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), booleanStateThree ? R.drawable.bg_blue_switch_center : R.drawable.bg_transparent);
                colorStateThree = getColorFromResource(mboundView7, booleanStateThree ? R.color.blue : R.color.black);
                bgStateAll = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), booleanStateAll ? R.drawable.bg_blue_switch_left : R.drawable.bg_transparent);
                colorStateAll = getColorFromResource(mboundView5, booleanStateAll ? R.color.blue : R.color.black);
            }
            // 0x15 combines the full refresh 0x10, the sort field 0x4 and the model 0x1.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Model != null) {
                        // read Model.sortType
                        ModelSortType = Model.getSortType();
                    }
                    updateRegistration(2, ModelSortType);


                    if (ModelSortType != null) {
                        // read Model.sortType.get()
                        modelSortTypeGet = ModelSortType.get();
                    }


                // As with distance, a null sort value matches no button and leaves all three black
                // on transparent.
                boolean booleanStateDistance = modelSortTypeGet == com.miviria.fsa.data.SortType.DISTANCE;
                if((dirtyFlags & 0x15L) != 0) {
                    if(booleanStateDistance) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                boolean booleanStateAz = modelSortTypeGet == com.miviria.fsa.data.SortType.A_Z;
                if((dirtyFlags & 0x15L) != 0) {
                    if(booleanStateAz) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                boolean booleanStateZa = modelSortTypeGet == com.miviria.fsa.data.SortType.Z_A;
                if((dirtyFlags & 0x15L) != 0) {
                    if(booleanStateZa) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // Same position scheme for sort: DISTANCE on view 2 on the left, A_Z on view 3 in
                // the center, and Z_A on view 4 on the right.
                colorStateDistance = getColorFromResource(mboundView2, booleanStateDistance ? R.color.blue : R.color.black);
                bgStateAz = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), booleanStateAz ? R.drawable.bg_blue_switch_center : R.drawable.bg_transparent);
                colorStateAz = getColorFromResource(mboundView3, booleanStateAz ? R.color.blue : R.color.black);
                bgStateDistance = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), booleanStateDistance ? R.drawable.bg_blue_switch_left : R.drawable.bg_transparent);
                bgStateZa = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), booleanStateZa ? R.drawable.bg_blue_switch_right : R.drawable.bg_transparent);
                colorStateZa = getColorFromResource(mboundView4, booleanStateZa ? R.color.blue : R.color.black);
            }
            // 0x19 combines the full refresh 0x10, the open field 0x8 and the model 0x1. This
            // group has only two buttons: ALL on view 9 on the left and OPENED on view 10 on the
            // right.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read Model.filterOpen
                        ModelFilterOpen = Model.getFilterOpen();
                    }
                    updateRegistration(3, ModelFilterOpen);


                    if (ModelFilterOpen != null) {
                        // read Model.filterOpen.get()
                        modelFilterOpenGet = ModelFilterOpen.get();
                    }


                boolean booleanStateOpen = modelFilterOpenGet == com.miviria.fsa.data.OpenFilter.OPENED;
                if((dirtyFlags & 0x19L) != 0) {
                    if(booleanStateOpen) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                boolean booleanStateOpenAll = modelFilterOpenGet == com.miviria.fsa.data.OpenFilter.ALL;
                if((dirtyFlags & 0x19L) != 0) {
                    if(booleanStateOpenAll) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // For example, OPENED gives view 10 blue text with the right-hand blue background
                // and leaves view 9 black on transparent. A null value leaves both black.
                colorStateOpen = getColorFromResource(mboundView10, booleanStateOpen ? R.color.blue : R.color.black);
                bgStateOpen = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), booleanStateOpen ? R.drawable.bg_blue_switch_right : R.drawable.bg_transparent);
                bgStateOpenAll = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), booleanStateOpenAll ? R.drawable.bg_blue_switch_left : R.drawable.bg_transparent);
                colorStateOpenAll = getColorFromResource(mboundView9, booleanStateOpenAll ? R.color.blue : R.color.black);
            }
        }
        // Each write block reuses the mask of its read block, so a view is touched only when its
        // values were just computed. Outside those masks the locals still hold their defaults,
        // null and 0, and must not be applied.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, bgStateOpen);
            this.mboundView10.setTextColor(colorStateOpen);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, bgStateOpenAll);
            this.mboundView9.setTextColor(colorStateOpenAll);
        }
        // Listeners are attached only on a full refresh, which comes from invalidateAll in the
        // constructor. setModel and field changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            this.textTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, bgStateDistance);
            this.mboundView2.setTextColor(colorStateDistance);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, bgStateAz);
            this.mboundView3.setTextColor(colorStateAz);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, bgStateZa);
            this.mboundView4.setTextColor(colorStateZa);
        }
        // Applies the distance values computed under the same 0x13 mask to views 5 to 8.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, bgStateAll);
            this.mboundView5.setTextColor(colorStateAll);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, bgStateOne);
            this.mboundView6.setTextColor(colorStateOne);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, bgStateThree);
            this.mboundView7.setTextColor(colorStateThree);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, bgStateFiveKm);
            this.mboundView8.setTextColor(colorStateFiveKm);
        }
    }
    /**
     * Runs the model action for a click; sourceId matches the ids given to the listeners in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.miviria.fsa.mvvm.MainViewModel Model = mModel;

        // The model is read once above, so the null check and the call below use the same
        // instance. With no model every click is ignored.
        boolean modelNotNull = false;
        // Model != null



        modelNotNull = (Model) != (null);


        switch(sourceId) {
            // Id 10 belongs to view 10, the right-hand open-filter button.
            case 10: {

                if (modelNotNull) {



                    Model.setOpenFilter(com.miviria.fsa.data.OpenFilter.OPENED);
                }
                break;
            }
            // Id 1 belongs to the title view; instead of choosing one value, it resets the filters
            // through clearFilters.
            case 1: {

                if (modelNotNull) {



                    Model.clearFilters();
                }
                break;
            }
            // Id 8 belongs to view 8, the right-hand distance button.
            case 8: {

                if (modelNotNull) {



                    Model.setDistanceFilter(com.miviria.fsa.data.DistanceFilter.FIVE_KM);
                }
                break;
            }
            // Id 5 belongs to view 5, the left-hand distance button.
            case 5: {

                if (modelNotNull) {



                    Model.setDistanceFilter(com.miviria.fsa.data.DistanceFilter.ALL);
                }
                break;
            }
            // Id 9 belongs to view 9, the left-hand open-filter button.
            case 9: {

                if (modelNotNull) {



                    Model.setOpenFilter(com.miviria.fsa.data.OpenFilter.ALL);
                }
                break;
            }
            case 6: {

                if (modelNotNull) {



                    Model.setDistanceFilter(com.miviria.fsa.data.DistanceFilter.ONE_KM);
                }
                break;
            }
            // Id 4 belongs to view 4, the right-hand sort button.
            case 4: {

                if (modelNotNull) {



                    Model.setSortType(com.miviria.fsa.data.SortType.Z_A);
                }
                break;
            }
            case 7: {

                if (modelNotNull) {



                    Model.setDistanceFilter(com.miviria.fsa.data.DistanceFilter.THREE_KM);
                }
                break;
            }
            case 3: {

                if (modelNotNull) {



                    Model.setSortType(com.miviria.fsa.data.SortType.A_Z);
                }
                break;
            }
            // Id 2 belongs to view 2, the left-hand sort button.
            case 2: {

                if (modelNotNull) {



                    Model.setSortType(com.miviria.fsa.data.SortType.DISTANCE);
                }
                break;
            }
        }
    }
}
