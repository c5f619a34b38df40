/*
 * Resolves data bindings for the three bound planner layouts and translates between their tags,
 * layout ids and binding variable names. getDataBinder first turns an R.layout id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * the binding. getLayoutId and convertBrIdToString use the LayoutIdMap and BrIdNames tables.
 * collectDependencies adds the library's base adapter mapper so that its bindings are resolved
 * alongside these.
 */
package com.lorsatix.sailor;

import bindings.MimoLevelTwoSetBudgetBinding;
import bindings.MimoPieChartBinding;
import databinding.SailorFragmentIpqriskProfileResultBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the planner (sailor) module's data-binding layouts to their binding classes. Layouts it
 * does not know give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_SAILORSETBUDGETLEVELTWO = 1;

  private static final int LAYOUT_MIMOPIECHARTFRAGMENT = 2;

  private static final int LAYOUT_SAILORFRAGMENTIPQRISKPROFILERESULT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sailor_set_budget_level_two, LAYOUT_SAILORSETBUDGETLEVELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mimo_pie_chart_fragment, LAYOUT_MIMOPIECHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sailor_fragment_ipqrisk_profile_result, LAYOUT_SAILORFRAGMENTIPQRISKPROFILERESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.mimo_pie_chart_fragment maps to 2. The view's tag must then be
    // "layout/mimo_pie_chart_fragment_0", and a MimoPieChartBinding is returned. Any layout
    // outside the table maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag is rejected outright, before the per-layout tag
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SAILORSETBUDGETLEVELTWO: {
          if ("layout/sailor_set_budget_level_two_0".equals(tag)) {
            return new MimoLevelTwoSetBudgetBinding(component, view);
          }
          // A tag other than this layout's own is refused, and the message includes the tag that
          // was received.
          throw new IllegalArgumentException("The tag for sailor_set_budget_level_two is invalid. Received: " + tag);
        }
        case  LAYOUT_MIMOPIECHARTFRAGMENT: {
          if ("layout/mimo_pie_chart_fragment_0".equals(tag)) {
            return new MimoPieChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mimo_pie_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SAILORFRAGMENTIPQRISKPROFILERESULT: {
          if ("layout/sailor_fragment_ipqrisk_profile_result_0".equals(tag)) {
            return new SailorFragmentIpqriskProfileResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sailor_fragment_ipqrisk_profile_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a multi-view binding, so every path returns null. A known layout's
    // first view must still carry a tag, or this throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "no layout" value that getDataBinder's lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in BrIdNames.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(res.BindingVariables.viewModel, "viewModel");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/sailor_set_budget_level_two_0", R.layout.sailor_set_budget_level_two);
      layoutIds.put("layout/mimo_pie_chart_fragment_0", R.layout.mimo_pie_chart_fragment);
      layoutIds.put("layout/sailor_fragment_ipqrisk_profile_result_0", R.layout.sailor_fragment_ipqrisk_profile_result);
    }
  }
}
