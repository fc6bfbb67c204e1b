/*
 * Resolves data binding classes for nine item layouts. A static SparseIntArray maps each R.layout
 * ID to a local constant from 1 to 9. getDataBinder switches on that constant and builds the
 * matching BindingImpl only if the view's tag equals that layout's tag string. Two holder classes
 * hold the reverse tables: tag string to layout ID for getLayoutId, and BR variable ID to variable
 * name for convertBrIdToString. collectDependencies adds the mapper from
 * androidx.databinding.library.baseAdapters to the list it returns.
 */
package com.excel.six;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.excel.six.databinding.ItemArticleExploreBindingImpl;
import com.excel.six.databinding.ItemFileExcelBindingImpl;
import com.excel.six.databinding.ItemHistoryExcelBindingImpl;
import com.excel.six.databinding.ItemHorExploreBindingImpl;
import com.excel.six.databinding.ItemMineBindingImpl;
import com.excel.six.databinding.ItemPayFragmentBindingImpl;
import com.excel.six.databinding.ItemSplashBindingImpl;
import com.excel.six.databinding.ItemVerticalBindingImpl;
import com.excel.six.databinding.ItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "layout not handled here" in the getDataBinder methods.
   */
  private static final int LAYOUT_ITEMARTICLEEXPLORE = 1;

  private static final int LAYOUT_ITEMFILEEXCEL = 2;

  private static final int LAYOUT_ITEMHISTORYEXCEL = 3;

  private static final int LAYOUT_ITEMHOREXPLORE = 4;

  private static final int LAYOUT_ITEMMINE = 5;

  private static final int LAYOUT_ITEMPAYFRAGMENT = 6;

  private static final int LAYOUT_ITEMSPLASH = 7;

  private static final int LAYOUT_ITEMVERTICAL = 8;

  private static final int LAYOUT_ITEMVIDEO = 9;

  /**
   * Sized for the nine put calls below; keys are R.layout IDs and values are the LAYOUT_
   * constants, which the switch statements read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_explore, LAYOUT_ITEMARTICLEEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_excel, LAYOUT_ITEMFILEEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_excel, LAYOUT_ITEMHISTORYEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_explore, LAYOUT_ITEMHOREXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_fragment, LAYOUT_ITEMPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash, LAYOUT_ITEMSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical, LAYOUT_ITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID with no entry gives 0, fails the > 0 test and falls through to return null, so
    // the caller can ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is recognised, a root view without a tag is an error and does not return
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMARTICLEEXPLORE: {
          // equals is called on the string literal, so a tag that is not a String, or is another
          // layout's tag, fails the match and reaches the throw.
          if ("layout/item_article_explore_0".equals(tag)) {
            return new ItemArticleExploreBindingImpl(component, view);
          }
          // A recognised layout with the wrong tag, for example a view inflated from a different
          // layout, throws instead of returning null.
          throw new IllegalArgumentException("The tag for item_article_explore is invalid. Received: " + tag);
        }
        // Every following case repeats the same check-then-construct step, pairing one tag literal
        // with one BindingImpl class; adding a layout needs a constant, a lookup entry and a case
        // here.
        case  LAYOUT_ITEMFILEEXCEL: {
          if ("layout/item_file_excel_0".equals(tag)) {
            return new ItemFileExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYEXCEL: {
          if ("layout/item_history_excel_0".equals(tag)) {
            return new ItemHistoryExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOREXPLORE: {
          if ("layout/item_hor_explore_0".equals(tag)) {
            return new ItemHorExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hor_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYFRAGMENT: {
          if ("layout/item_pay_fragment_0".equals(tag)) {
            return new ItemPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLASH: {
          if ("layout/item_splash_0".equals(tag)) {
            return new ItemSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICAL: {
          if ("layout/item_vertical_0".equals(tag)) {
            return new ItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no single-view binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check control always reaches return null for
      // every one of the nine layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary maps that to 0 rather than unboxing
    // null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 6, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder: Java runs its static initialiser only when sKeys is first used, so the
   * table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys and names match the BR constants 0 to 6; a BR ID with no matching put here makes
     * convertBrIdToString return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amountItem");
      sKeys.put(2, "data");
      sKeys.put(3, "itemData");
      sKeys.put(4, "splash");
      sKeys.put(5, "text");
      sKeys.put(6, "videoItem");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against, for example
     * "layout/item_mine_0" maps back to R.layout.item_mine.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/item_article_explore_0", com.excel.six.R.layout.item_article_explore);
      sKeys.put("layout/item_file_excel_0", com.excel.six.R.layout.item_file_excel);
      sKeys.put("layout/item_history_excel_0", com.excel.six.R.layout.item_history_excel);
      sKeys.put("layout/item_hor_explore_0", com.excel.six.R.layout.item_hor_explore);
      sKeys.put("layout/item_mine_0", com.excel.six.R.layout.item_mine);
      sKeys.put("layout/item_pay_fragment_0", com.excel.six.R.layout.item_pay_fragment);
      sKeys.put("layout/item_splash_0", com.excel.six.R.layout.item_splash);
      sKeys.put("layout/item_vertical_0", com.excel.six.R.layout.item_vertical);
      sKeys.put("layout/item_video_0", com.excel.six.R.layout.item_video);
    }
  }
}
