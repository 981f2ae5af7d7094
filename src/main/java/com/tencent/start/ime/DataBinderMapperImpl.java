/*
 * Maps the keyboard module's four layouts to their binding classes for DataBindingUtil. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. That
 * constant picks a case, and the root view's tag must equal the expected string before the
 * matching Impl is built. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString names the variable ids. collectDependencies adds the base adapters mapper so
 * DataBindingUtil consults it too.
 */
package com.tencent.start.ime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ime.databinding.KeyboardEnQwertyBindingImpl;
import com.tencent.start.ime.databinding.KeyboardEnSymbolBindingImpl;
import com.tencent.start.ime.databinding.KeyboardPyQwertyBindingImpl;
import com.tencent.start.ime.databinding.KeyboardPySymbolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The keyboard module's mapper: its four keyboard layouts, found by their root tag
 * "layout/<name>_0", the same way com.tencent.start.DataBinderMapperImpl maps the app's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these four.
   */
  private static final int LAYOUT_KEYBOARDENQWERTY = 1;

  private static final int LAYOUT_KEYBOARDENSYMBOL = 2;

  private static final int LAYOUT_KEYBOARDPYQWERTY = 3;

  private static final int LAYOUT_KEYBOARDPYSYMBOL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_en_qwerty, LAYOUT_KEYBOARDENQWERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_en_symbol, LAYOUT_KEYBOARDENSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_py_qwerty, LAYOUT_KEYBOARDPYQWERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_py_symbol, LAYOUT_KEYBOARDPYSYMBOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is missing here, so get returns 0 and the
    // method falls through to null for another mapper to try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A tagless view cannot be matched to a binding, so this throws instead of guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_KEYBOARDENQWERTY:
          // Checking the tag as well as the layout id catches a view inflated from a different
          // layout than the one asked for.
          if ("layout/keyboard_en_qwerty_0".equals(tag)) {
            return new KeyboardEnQwertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_en_qwerty is invalid. Received: " + tag);
        case LAYOUT_KEYBOARDENSYMBOL:
          if ("layout/keyboard_en_symbol_0".equals(tag)) {
            return new KeyboardEnSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_en_symbol is invalid. Received: " + tag);
        case LAYOUT_KEYBOARDPYQWERTY:
          if ("layout/keyboard_py_qwerty_0".equals(tag)) {
            return new KeyboardPyQwertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_py_qwerty is invalid. Received: " + tag);
        case LAYOUT_KEYBOARDPYSYMBOL:
          if ("layout/keyboard_py_symbol_0".equals(tag)) {
            return new KeyboardPySymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_py_symbol is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these four layouts has several roots, so after checking the first view's tag this
    // path always returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the unknown answer, the same as a tag that is not in the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, and a missing tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than _all and viewModel.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // DataBindingUtil also consults the mappers returned here, so base-adapter bindings resolve
    // alongside these four.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits the two ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/keyboard_en_qwerty_0", R.layout.keyboard_en_qwerty);
      sKeys.put("layout/keyboard_en_symbol_0", R.layout.keyboard_en_symbol);
      sKeys.put("layout/keyboard_py_qwerty_0", R.layout.keyboard_py_qwerty);
      sKeys.put("layout/keyboard_py_symbol_0", R.layout.keyboard_py_symbol);
    }
  }
}
