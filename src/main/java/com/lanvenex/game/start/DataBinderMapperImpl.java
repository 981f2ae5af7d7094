/*
 * Data-binding mapper for this module. It maps binding-field ids to their names, and it maps
 * layout tags and ids through two lookup tables that start empty. It also lists four other
 * modules' mappers, so the data-binding runtime also searches them for bindings. As built, both
 * getDataBinder overloads return null and getLayoutId returns 0.
 */
package com.lanvenex.game.start;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts with no entries, and SparseIntArray.get returns 0 for a missing key. A lookup therefore
   * yields 0 and fails the "> 0" test unless an entry is added.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);


  /**
   * Field-id-to-name table whose ids 0 to 11 hold the same values as the constants in
   * com.tencent.start.BR, such as 9 for "viewModel".
   */
  public static class InnerBrLookup {
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "game");
      sKeys.put(2, "gameServerInfo");
      sKeys.put(3, "guideComponent");
      sKeys.put(4, "initComp");
      sKeys.put(5, "inputComponent");
      sKeys.put(6, "loginComponent");
      sKeys.put(7, "newGuide");
      sKeys.put(8, "pluginComponent");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "zoneComp");
      sKeys.put(11, "zoneComponent");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
  }


    public DataBinderMapperImpl() {
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the lookup empty this is 0, so the tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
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
    // A null tag returns 0 at once, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 11, such as 12, is missing from the SparseArray and comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper and the three com.tencent.start mappers, so the data-binding
    // runtime also asks them for layouts and field names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new com.tencent.start.sdkproxy.DataBinderMapperImpl());
    return result;
  }
}
