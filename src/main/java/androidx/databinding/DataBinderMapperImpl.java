/*
 * Turns an inflated root view and its layout id into the matching binding for one of four layouts.
 * A view with no tag fails at once with a RuntimeException. Otherwise a branch matches only when
 * both the id and the root's tag string agree, and anything unmatched ends in an
 * IllegalArgumentException naming the id and the tag.
 */
package androidx.databinding;

import android.view.View;

import com.miviria.fsa.R;
import com.miviria.fsa.databinding.ActivityMainBindingImpl;
import com.miviria.fsa.databinding.ActivityPharmacyDetailsBindingImpl;
import com.miviria.fsa.databinding.DialogFilterBindingImpl;
import com.miviria.fsa.databinding.ItemSearchBindingImpl;

/**
 * Generated mapper from a layout id to its binding class; the root tag tells which layout the
 * view was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Id and tag are checked together, so a root tagged layout/activity_main_0 but passed with
    // R.layout.item_search falls through to the final throw.
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_pharmacy_details && "layout/activity_pharmacy_details_0".equals(tag)) {
      return new ActivityPharmacyDetailsBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_filter && "layout/dialog_filter_0".equals(tag)) {
      return new DialogFilterBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_search && "layout/item_search_0".equals(tag)) {
      return new ItemSearchBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }
}
