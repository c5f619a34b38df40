/*
 * Data-binding mapper that turns an inflated view carrying a known layout tag into its generated
 * binding class. A layout resource id is first mapped to a small internal constant. Only
 * fragment_ex_currency is registered, so it alone yields a FragmentExCurrencyBinding. LayoutIdMap
 * resolves tag strings back to resource ids, and BrIdNames resolves binding ids to names.
 */
package com.lorsatix.exchange_currency;

import bindings.FragmentExCurrencyBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xd.ExCurrencyLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTEXCURRENCY = 1;

  private static final int LAYOUT_PREVIEWCOMPLETIONFRAGMENT = 2;

  private static final int LAYOUT_PREVIEWEXCURRENCY = 3;

  private static final int LAYOUT_SELECTEDACCOUNTBOTTOMSHEET = 4;

  /**
   * Maps layout resource ids to the LAYOUT_ constants. SparseIntArray returns 0 for an absent key,
   * which the "> 0" checks below treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ExCurrencyLayoutIds.fragment_ex_currency, LAYOUT_FRAGMENTEXCURRENCY);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout inflated through data binding carries a tag such as
      // layout/fragment_ex_currency_0, and without a tag the view cannot be matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEXCURRENCY: {
          if ("layout/fragment_ex_currency_0".equals(tag)) {
            return new FragmentExCurrencyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ex_currency is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null or unknown tag gives 0, the same no-layout value the lookup above uses.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked. No case builds a binding from
    // several views, so this method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered, so any other id gives null from SparseArray.get.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/fragment_ex_currency_0", ExCurrencyLayoutIds.fragment_ex_currency);
    }
  }
}
