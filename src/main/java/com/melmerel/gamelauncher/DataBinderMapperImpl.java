/*
 * Maps layout resource ids to the binding class for each layout, and tag strings and property ids
 * back to resource ids and names. A layout id is first turned into a local index from 1 to 11
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then checks the root view's tag
 * against the expected layout/<name>_0 string before building the binding. getLayoutId uses
 * InnerLayoutIdLookup and convertBrIdToString uses InnerBrLookup. Adding a layout means keeping
 * the index constant, both lookup tables and the switch case in step.
 */
package com.melmerel.gamelauncher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmerel.gamelauncher.databinding.ActivityExchangeDefaultBindingImpl;
import com.melmerel.gamelauncher.databinding.ActivityExchangeRecordListBindingImpl;
import com.melmerel.gamelauncher.databinding.ActivityGameArticleDetailBindingImpl;
import com.melmerel.gamelauncher.databinding.ActivityMainBindingImpl;
import com.melmerel.gamelauncher.databinding.ActivityTaskListBindingImpl;
import com.melmerel.gamelauncher.databinding.ActivityUserBindingImpl;
import com.melmerel.gamelauncher.databinding.DialogUpgradeConditionBindingImpl;
import com.melmerel.gamelauncher.databinding.IncludeCommonHeaderBindingImpl;
import com.melmerel.gamelauncher.databinding.IncludeCommonHeaderWithGoldBindingImpl;
import com.melmerel.gamelauncher.databinding.IncludeGoldLayoutBindingImpl;
import com.melmerel.gamelauncher.databinding.RvGoldRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
	 * for a layout not mapped here.
	 */
	private static final int LAYOUT_ACTIVITYEXCHANGEDEFAULT = 1;

	private static final int LAYOUT_ACTIVITYEXCHANGERECORDLIST = 2;

	private static final int LAYOUT_ACTIVITYGAMEARTICLEDETAIL = 3;

	private static final int LAYOUT_ACTIVITYMAIN = 4;

	private static final int LAYOUT_ACTIVITYTASKLIST = 5;

	private static final int LAYOUT_ACTIVITYUSER = 6;

	private static final int LAYOUT_DIALOGUPGRADECONDITION = 7;

	private static final int LAYOUT_INCLUDECOMMONHEADER = 8;

	private static final int LAYOUT_INCLUDECOMMONHEADERWITHGOLD = 9;

	private static final int LAYOUT_INCLUDEGOLDLAYOUT = 10;

	private static final int LAYOUT_RVGOLDRECORDITEM = 11;

	/**
	 * Resource id to local index; 11 is only the starting capacity and equals the number of
	 * entries put below.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_default, LAYOUT_ACTIVITYEXCHANGEDEFAULT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record_list, LAYOUT_ACTIVITYEXCHANGERECORDLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_article_detail, LAYOUT_ACTIVITYGAMEARTICLEDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_condition, LAYOUT_DIALOGUPGRADECONDITION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_header, LAYOUT_INCLUDECOMMONHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_header_with_gold, LAYOUT_INCLUDECOMMONHEADERWITHGOLD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gold_layout, LAYOUT_INCLUDEGOLDLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_gold_record_item, LAYOUT_RVGOLDRECORDITEM);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An unmapped layout id yields 0, skips the switch and ends in a null result.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A mapped layout whose view has no tag is an error, not a null result.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYEXCHANGEDEFAULT: {
					// Each case accepts only its exact tag; equals on the literal also rejects
					// non-String tags, which then throw. E.g. R.layout.activity_main maps to 4, so
					// its view must carry tag layout/activity_main_0.
					if ("layout/activity_exchange_default_0".equals(tag)) {
						return new ActivityExchangeDefaultBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_exchange_default is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYEXCHANGERECORDLIST: {
					if ("layout/activity_exchange_record_list_0".equals(tag)) {
						return new ActivityExchangeRecordListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_exchange_record_list is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYGAMEARTICLEDETAIL: {
					if ("layout/activity_game_article_detail_0".equals(tag)) {
						return new ActivityGameArticleDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_game_article_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYMAIN: {
					if ("layout/activity_main_0".equals(tag)) {
						return new ActivityMainBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYTASKLIST: {
					if ("layout/activity_task_list_0".equals(tag)) {
						return new ActivityTaskListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYUSER: {
					if ("layout/activity_user_0".equals(tag)) {
						return new ActivityUserBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGUPGRADECONDITION: {
					if ("layout/dialog_upgrade_condition_0".equals(tag)) {
						return new DialogUpgradeConditionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_upgrade_condition is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDECOMMONHEADER: {
					if ("layout/include_common_header_0".equals(tag)) {
						return new IncludeCommonHeaderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_common_header is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDECOMMONHEADERWITHGOLD: {
					if ("layout/include_common_header_with_gold_0".equals(tag)) {
						return new IncludeCommonHeaderWithGoldBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_common_header_with_gold is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDEGOLDLAYOUT: {
					if ("layout/include_gold_layout_0".equals(tag)) {
						return new IncludeGoldLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_gold_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_RVGOLDRECORDITEM: {
					if ("layout/rv_gold_record_item_0".equals(tag)) {
						return new RvGoldRecordItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for rv_gold_record_item is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for unmapped ids, since each index 1 to 11 has a case that returns or
		// throws.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Null or empty arrays give null before any lookup.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// For a mapped layout only the first view's tag is checked and a missing tag throws; in
		// every other case this overload returns null.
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
		// A null tag returns 0, the same result as a tag absent from the table, so 0 means no
		// layout.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for an id not in InnerBrLookup, so unknown ids yield null.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The one library mapper in use: databinding-adapters.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// A new library mapper is built on each call.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	public static class InnerBrLookup {
		/**
		 * Property id to property name for ids 0 through 8; id 0 maps to _all.
		 */
		public static final SparseArray<String> sKeys = new SparseArray<String>(9);

		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "data");
			sKeys.put(2, "headerTitle");
			sKeys.put(3, "isReviewModel");
			sKeys.put(4, "isUpgrade");
			sKeys.put(5, "isUpgraded");
			sKeys.put(6, "recordInfo");
			sKeys.put(7, "viewmdoel");
			sKeys.put(8, "viewmodel");
		}
	}

	public static class InnerLayoutIdLookup {
		/**
		 * Reverse of the switch tags: each key is an expected tag and its value the layout
		 * resource id, so layout/activity_user_0 gives R.layout.activity_user.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

		static {
			sKeys.put("layout/activity_exchange_default_0", R.layout.activity_exchange_default);
			sKeys.put("layout/activity_exchange_record_list_0", R.layout.activity_exchange_record_list);
			sKeys.put("layout/activity_game_article_detail_0", R.layout.activity_game_article_detail);
			sKeys.put("layout/activity_main_0", R.layout.activity_main);
			sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
			sKeys.put("layout/activity_user_0", R.layout.activity_user);
			sKeys.put("layout/dialog_upgrade_condition_0", R.layout.dialog_upgrade_condition);
			sKeys.put("layout/include_common_header_0", R.layout.include_common_header);
			sKeys.put("layout/include_common_header_with_gold_0", R.layout.include_common_header_with_gold);
			sKeys.put("layout/include_gold_layout_0", R.layout.include_gold_layout);
			sKeys.put("layout/rv_gold_record_item_0", R.layout.rv_gold_record_item);
		}
	}
}
