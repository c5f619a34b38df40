/*
 * Maps this module's data-binding layouts to their generated binding classes. A static table turns
 * layout resource ids into local constants. getDataBinder uses it to pick a binding class, but
 * only after the root view's tag equals the expected layout tag string. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString resolves binding ids to names.
 * collectDependencies adds the base-adapters mapper so that its layouts can be resolved as well.
 */
package com.lorsatix.daas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bridge2.ResourceIds;

import databinding.DbsLoadingProgressbarBinding;
import databinding.FragmentWebDaasLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLANDINGDAASWEBPAGE = 1;

  private static final int LAYOUT_DBSLOADINGPROGRESSBAR = 2;

  private static final int LAYOUT_FRAGMENTWEBDAASLAYOUT = 3;

  /**
   * Keys are layout resource ids; SparseIntArray.get returns 0 for any key not put here, so
   * callers treat 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.dbs_loading_progressbar, LAYOUT_DBSLOADINGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.fragment_web_daas_layout, LAYOUT_FRAGMENTWEBDAASLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts fall through to return null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException, separately from a wrongly
      // tagged root, which throws IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DBSLOADINGPROGRESSBAR: {
          // The tag must equal this exact string; InnerLayoutIdLookup maps the same string back to
          // the resource id.
          if ("layout/dbs_loading_progressbar_0".equals(tag)) {
            return new DbsLoadingProgressbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dbs_loading_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBDAASLAYOUT: {
          if ("layout/fragment_web_daas_layout_0".equals(tag)) {
            return new FragmentWebDaasLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_daas_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // Null and unregistered tags both yield 0, the same unknown-layout value that the forward
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys must stay identical to the tag strings compared in getDataBinder.
      sKeys.put("layout/dbs_loading_progressbar_0", ResourceIds.dbs_loading_progressbar);
      sKeys.put("layout/fragment_web_daas_layout_0", ResourceIds.fragment_web_daas_layout);
    }
  }
}
