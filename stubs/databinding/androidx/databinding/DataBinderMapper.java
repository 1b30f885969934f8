// Stand-in for the data-binding runtime's DataBinderMapper: makes the binding of an inflated layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
