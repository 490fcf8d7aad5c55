/*
 * Holds int handles for layout resources, passed to layout inflation to build views. Names group
 * by prefix (activity_, dialog_, include_, item_, layout_, rv_ and a few others), and values rise
 * with name order, from activity_about_us at 2131558428 to rv_tip_to_article_item at 2131558663,
 * with gaps between some groups.
 */
package com.melmerel.gamelauncher;

public final class R$layout {
  public static final int activity_about_us = 2131558428;

  public static final int activity_apps_launcher = 2131558429;

  public static final int activity_custom_launcher = 2131558430;

  public static final int activity_exchange_default = 2131558431;

  public static final int activity_exchange_list = 2131558432;

  public static final int activity_exchange_record_list = 2131558433;

  public static final int activity_game_article_detail = 2131558434;

  public static final int activity_main = 2131558435;

  public static final int activity_marquee = 2131558436;

  public static final int activity_marquee_display = 2131558437;

  public static final int activity_scan_code = 2131558438;

  public static final int activity_task_detail = 2131558439;

  public static final int activity_task_list = 2131558440;

  public static final int activity_uri_launcher = 2131558441;

  public static final int activity_user = 2131558442;

  public static final int activity_web_view = 2131558443;

  /**
   * Spelled actvitiy_, so it sorts after every activity_ name, because 'v' follows 'i' at the
   * fourth letter, and a search for the activity_ prefix does not find it.
   */
  public static final int actvitiy_app_widget_tutorial = 2131558444;

  /**
   * Jumps from 2131558444 to 2131558462, so the layout ids are not one dense range.
   */
  public static final int base_loading_layout = 2131558462;

  public static final int dialog_ad = 2131558489;

  public static final int dialog_auth_device_error = 2131558490;

  public static final int dialog_authorize = 2131558491;

  public static final int dialog_authorize_ban = 2131558492;

  public static final int dialog_big_image = 2131558493;

  public static final int dialog_delete_scan = 2131558494;

  public static final int dialog_exchange_bind = 2131558495;

  public static final int dialog_exchange_bind_messages = 2131558496;

  public static final int dialog_exchange_confirm = 2131558497;

  public static final int dialog_exchange_success = 2131558498;

  public static final int dialog_launcher_selector = 2131558499;

  public static final int dialog_login = 2131558500;

  public static final int dialog_lucky_draw = 2131558501;

  public static final int dialog_privacy_policy = 2131558502;

  public static final int dialog_scan_record = 2131558503;

  public static final int dialog_sign_in = 2131558504;

  public static final int dialog_store = 2131558505;

  public static final int dialog_tip_to_article = 2131558506;

  public static final int dialog_treasure = 2131558507;

  public static final int dialog_update = 2131558508;

  public static final int dialog_upgrade_condition = 2131558509;

  public static final int dialog_virtual_error = 2131558510;

  public static final int include_common_header = 2131558511;

  public static final int include_common_header_with_gold = 2131558512;

  public static final int include_gold_layout = 2131558513;

  public static final int include_refresh_footer = 2131558514;

  public static final int include_refresh_header = 2131558515;

  public static final int include_scan_record_detail = 2131558516;

  /**
   * item_veiled_layout and item_veiled_layout_match are separate layouts at consecutive ids,
   * 2131558517 and 2131558518; choosing one means naming that field.
   */
  public static final int item_veiled_layout = 2131558517;

  public static final int item_veiled_layout_match = 2131558518;

  public static final int launcher_app_widget = 2131558519;

  public static final int layout_empty_view = 2131558520;

  public static final int layout_featured_column = 2131558521;

  public static final int layout_game_article_detail_preview = 2131558522;

  public static final int layout_game_walk_through_column = 2131558523;

  public static final int layout_launcher_column = 2131558524;

  public static final int layout_launcher_empty_view = 2131558525;

  public static final int layout_lottie_anim_view = 2131558526;

  public static final int layout_task_column = 2131558527;

  public static final int layout_toast = 2131558528;

  public static final int layout_url_launcher_list = 2131558529;

  public static final int layout_url_launcher_title = 2131558530;

  /**
   * At 2131558535 this sits five above layout_url_launcher_title; the next handle, popup_list, is
   * 103 further on, at 2131558638.
   */
  public static final int main_loading_layout = 2131558535;

  public static final int popup_list = 2131558638;

  public static final int popup_list_item = 2131558639;

  /**
   * The rv_ layouts run without a gap from 2131558640 to 2131558663, twenty-four entries in all.
   * Each _preview variant sits right after its base name; for example, rv_main_task_item at
   * 2131558656 is followed by rv_main_task_item_preview at 2131558657.
   */
  public static final int rv_app_widget_item = 2131558640;

  public static final int rv_color_item = 2131558641;

  public static final int rv_exchange_account_item = 2131558642;

  public static final int rv_exchange_bind_item = 2131558643;

  public static final int rv_exchange_card_item = 2131558644;

  public static final int rv_exchange_currency_item = 2131558645;

  public static final int rv_exchange_record_item = 2131558646;

  public static final int rv_game_article_item = 2131558647;

  public static final int rv_game_article_item_preview = 2131558648;

  public static final int rv_gold_record_item = 2131558649;

  public static final int rv_launcher_micro_tools_item = 2131558650;

  public static final int rv_launcher_uri_item = 2131558651;

  public static final int rv_main_featured_item = 2131558652;

  public static final int rv_main_featured_item_preview = 2131558653;

  public static final int rv_main_launcher_item = 2131558654;

  public static final int rv_main_popular_item = 2131558655;

  public static final int rv_main_task_item = 2131558656;

  public static final int rv_main_task_item_preview = 2131558657;

  public static final int rv_packages_item = 2131558658;

  public static final int rv_scan_code_record = 2131558659;

  public static final int rv_store_item = 2131558660;

  public static final int rv_task_detail_item = 2131558661;

  public static final int rv_task_item = 2131558662;

  public static final int rv_tip_to_article_item = 2131558663;

  private R$layout() {}
}
