/*
 * Maps data-binding layout ids and view tags to generated binding classes for this module, with
 * only the activity_estatement layout registered. getLayoutId turns a root view tag into a
 * resource id. getDataBinder turns that id into an internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the tag again, and builds the binding. convertBrIdToString
 * resolves binding variable ids to names.
 */
package com.lorsatix.estatementenrolment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ActivityEstatementBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * means the layout is not handled here; only LAYOUT_ACTIVITYESTATEMENT is put into the lookup.
   */
  private static final int LAYOUT_ACCOUNTSELECTIONITEM = 1;

  private static final int LAYOUT_ACTIVITYESTATEMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETESTATEMENTCONFIRMATION = 3;

  private static final int LAYOUT_BOTTOMSHEETSELECTACCOUNTS = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 5;

  private static final int LAYOUT_FRAGMENTESTATEMENTREQUESTLAYOUT = 6;

  private static final int LAYOUT_LAYOUTPRINTSTATEMENTACCOUNT = 7;

  private static final int LAYOUT_LAYOUTSELECTDEBITACCOUNT = 8;

  private static final int LAYOUT_LAYOUTSELECTEDACCOUNT = 9;

  private static final int LAYOUT_LAYOUTSELECTEDDEBITACCOUNT = 10;

  private static final int LAYOUT_PRINTSTATEMENTFRAGMENTSUCCESS = 11;

  private static final int LAYOUT_SUCCESSCARDHOLDERLAYOUT = 12;

  /**
   * Keys are resource ids from LayoutIds and values are the internal constants above; 12 is only
   * the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_estatement, LAYOUT_ACTIVITYESTATEMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The other modules' mappers are not in the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYESTATEMENT: {
          // The tag must match exactly: "layout/activity_estatement_0" builds the binding, while
          // any other non-null tag throws instead of returning null.
          if ("layout/activity_estatement_0".equals(tag)) {
            return new ActivityEstatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estatement is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for an unknown layout, both for a null tag and for a tag missing from
    // LayoutTagLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This follows the same rule as the single-view overload, where 0 means unregistered. A
    // registered id whose first view has no tag throws, and every other path returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.brIdToName.get(localId);
  }

  public static class BrIdStrings {
    /**
     * Index 0 is "_all", followed by the two variable names; an id not stored here yields null.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "accounts");
      brIdToName.put(2, "viewModel");
    }
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      tagToLayoutId.put("layout/activity_estatement_0", LayoutIds.activity_estatement);
    }
  }
}
