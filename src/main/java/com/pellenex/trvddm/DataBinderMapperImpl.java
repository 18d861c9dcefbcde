/*
 * Maps each of sixteen app layouts to its data binding class, and translates between layout tags,
 * layout resource ids and bindable property names. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 16, the switch in getDataBinder picks the
 * binding type, and the view's tag must then match that layout's "layout/<name>_0" string.
 * getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString turns BR ids
 * into names. Every table is static, filled once and then only read.
 */
package com.pellenex.trvddm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellenex.trvddm.databinding.ActivityMainBindingImpl;
import com.pellenex.trvddm.databinding.ActivityPlayerBindingImpl;
import com.pellenex.trvddm.databinding.ActivitySplashBindingImpl;
import com.pellenex.trvddm.databinding.CariChannelBindingImpl;
import com.pellenex.trvddm.databinding.CustomControlBindingImpl;
import com.pellenex.trvddm.databinding.ItemCategoryBindingImpl;
import com.pellenex.trvddm.databinding.ItemCategoryDummyBindingImpl;
import com.pellenex.trvddm.databinding.ItemChannelBindingImpl;
import com.pellenex.trvddm.databinding.ItemSourceBindingImpl;
import com.pellenex.trvddm.databinding.PilihChannelBindingImpl;
import com.pellenex.trvddm.databinding.PilihChannelItemBindingImpl;
import com.pellenex.trvddm.databinding.SearchDialogBindingImpl;
import com.pellenex.trvddm.databinding.SettingAboutFragmentBindingImpl;
import com.pellenex.trvddm.databinding.SettingAppFragmentBindingImpl;
import com.pellenex.trvddm.databinding.SettingDialogBindingImpl;
import com.pellenex.trvddm.databinding.SettingSourcesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding library's DataBinderMapper; collectDependencies adds the library's
 * base-adapters mapper alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 16, so 0 stays free to mean a layout this
   * mapper does not know; each number is used once as a lookup value and once as a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_CARICHANNEL = 4;

  private static final int LAYOUT_CUSTOMCONTROL = 5;

  private static final int LAYOUT_ITEMCATEGORY = 6;

  private static final int LAYOUT_ITEMCATEGORYDUMMY = 7;

  private static final int LAYOUT_ITEMCHANNEL = 8;

  private static final int LAYOUT_ITEMSOURCE = 9;

  private static final int LAYOUT_PILIHCHANNEL = 10;

  private static final int LAYOUT_PILIHCHANNELITEM = 11;

  private static final int LAYOUT_SEARCHDIALOG = 12;

  private static final int LAYOUT_SETTINGABOUTFRAGMENT = 13;

  private static final int LAYOUT_SETTINGAPPFRAGMENT = 14;

  private static final int LAYOUT_SETTINGDIALOG = 15;

  private static final int LAYOUT_SETTINGSOURCESFRAGMENT = 16;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity of 16
   * matches the sixteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout needs a new constant, a put here, a matching switch case and a tag entry in
    // InnerLayoutIdLookup; a layout missing from this map resolves to no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cari_channel, LAYOUT_CARICHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_control, LAYOUT_CUSTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_dummy, LAYOUT_ITEMCATEGORYDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pilih_channel, LAYOUT_PILIHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pilih_channel_item, LAYOUT_PILIHCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog, LAYOUT_SEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_about_fragment, LAYOUT_SETTINGABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_app_fragment, LAYOUT_SETTINGAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog, LAYOUT_SETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_sources_fragment, LAYOUT_SETTINGSOURCESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id gives 0 and falls
    // through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unknown layouts need no tag;
      // for a known layout a null tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, the layout name with a _0 suffix; any other
      // non-null tag, say "layout/activity_main_1" under LAYOUT_ACTIVITYMAIN, throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match and reaches the throw instead of a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CARICHANNEL: {
          if ("layout/cari_channel_0".equals(tag)) {
            return new CariChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cari_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROL: {
          if ("layout/custom_control_0".equals(tag)) {
            return new CustomControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYDUMMY: {
          if ("layout/item_category_dummy_0".equals(tag)) {
            return new ItemCategoryDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCE: {
          if ("layout/item_source_0".equals(tag)) {
            return new ItemSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
        }
        case  LAYOUT_PILIHCHANNEL: {
          if ("layout/pilih_channel_0".equals(tag)) {
            return new PilihChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pilih_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_PILIHCHANNELITEM: {
          if ("layout/pilih_channel_item_0".equals(tag)) {
            return new PilihChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pilih_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOG: {
          if ("layout/search_dialog_0".equals(tag)) {
            return new SearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGABOUTFRAGMENT: {
          if ("layout/setting_about_fragment_0".equals(tag)) {
            return new SettingAboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGAPPFRAGMENT: {
          if ("layout/setting_app_fragment_0".equals(tag)) {
            return new SettingAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOG: {
          if ("layout/setting_dialog_0".equals(tag)) {
            return new SettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSOURCESFRAGMENT: {
          if ("layout/setting_sources_fragment_0".equals(tag)) {
            return new SettingSourcesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_sources_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // layout either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; only the first view's tag is checked, and only for
    // known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from a view array, so after the tag check this returns null for
    // every input.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0; "layout/activity_main_1"
    // returns 0 while "layout/activity_main_0" returns R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so the null check must come before unboxing or an
    // unknown tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 10, so callers receive null rather than
    // an exception; id 6 gives "clickListener", matching BR.clickListener.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on each call, so the returned list always holds exactly
    // one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR, from property id to property name; as a nested class it is initialized on first
   * use, the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Ids and names must stay in step with the constants in BR; a renamed or added BR field
      // needs the same change here, or convertBrIdToString returns null or a stale name for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "catAdapter");
      sKeys.put(2, "catId");
      sKeys.put(3, "catModel");
      sKeys.put(4, "chAdapter");
      sKeys.put(5, "chId");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "modelChannel");
      sKeys.put(8, "modelSource");
      sKeys.put(9, "position");
      sKeys.put(10, "searchAdapter");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the tag checks in getDataBinder; it is initialized
   * on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must be the exact string that the matching switch case in getDataBinder compares
      // against, so that a tag resolved here also passes that check.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/cari_channel_0", R.layout.cari_channel);
      sKeys.put("layout/custom_control_0", R.layout.custom_control);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_dummy_0", R.layout.item_category_dummy);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_source_0", R.layout.item_source);
      sKeys.put("layout/pilih_channel_0", R.layout.pilih_channel);
      sKeys.put("layout/pilih_channel_item_0", R.layout.pilih_channel_item);
      sKeys.put("layout/search_dialog_0", R.layout.search_dialog);
      sKeys.put("layout/setting_about_fragment_0", R.layout.setting_about_fragment);
      sKeys.put("layout/setting_app_fragment_0", R.layout.setting_app_fragment);
      sKeys.put("layout/setting_dialog_0", R.layout.setting_dialog);
      sKeys.put("layout/setting_sources_fragment_0", R.layout.setting_sources_fragment);
    }
  }
}
