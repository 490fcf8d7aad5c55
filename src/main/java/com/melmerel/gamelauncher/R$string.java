/*
 * Holds int handles for string resources; code passes one to the resource lookup to get the text
 * for the current configuration, so each field carries only a number and none of the text. Names
 * are grouped by prefix (common_, exchange_, launcher_, marquee_, scan_, user_ and more), and
 * values rise with name order, so related strings usually sit together. A missing name does not
 * compile. A handle from another class passed where a string id is expected is still accepted by
 * the compiler, since all handles are plain ints.
 */
package com.melmerel.gamelauncher;

public final class R$string {
  /**
   * Like every field here, this holds only the resource number, so its configured value is read
   * through the resources and appears nowhere in this class.
   */
  public static final int admob_app_id = 2131886108;

  public static final int app_name = 2131886164;

  public static final int app_widget_next = 2131886165;

  public static final int app_widget_previous = 2131886166;

  public static final int app_widget_step_content_1 = 2131886167;

  public static final int app_widget_step_content_2 = 2131886168;

  public static final int app_widget_step_content_3 = 2131886169;

  public static final int app_widget_tutorial_im_know = 2131886170;

  public static final int applovin_key = 2131886196;

  public static final int auth_authorize_now = 2131886203;

  public static final int auth_ban_title = 2131886204;

  public static final int auth_exit = 2131886205;

  public static final int auth_login_now = 2131886206;

  public static final int auth_login_title = 2131886207;

  public static final int auth_sign_in_title = 2131886208;

  public static final int base_loading_view_tag = 2131886209;

  /**
   * The ten circle_ names sort alphabetically by number word: eight, five, four, nine, one, seven,
   * six, ten, three, two, at 2131886220 to 2131886229. The string for position n has to be picked
   * by name; circle_one plus (n - 1) gives the wrong entry, and for n = 2 it lands on
   * circle_seven.
   */
  public static final int circle_eight = 2131886220;

  public static final int circle_five = 2131886221;

  public static final int circle_four = 2131886222;

  public static final int circle_nine = 2131886223;

  public static final int circle_one = 2131886224;

  public static final int circle_seven = 2131886225;

  public static final int circle_six = 2131886226;

  public static final int circle_ten = 2131886227;

  public static final int circle_three = 2131886228;

  public static final int circle_two = 2131886229;

  /**
   * The common_ strings are not one dense run. After common_go_now (2131886266), the next is
   * common_network_anomaly at 2131886282, and smaller gaps follow before common_parse_error and
   * common_unknown_error.
   */
  public static final int common_ad = 2131886254;

  public static final int common_auth_device_error = 2131886255;

  public static final int common_auth_device_retry = 2131886256;

  public static final int common_ban = 2131886257;

  public static final int common_cancel = 2131886258;

  public static final int common_check_your_network = 2131886259;

  public static final int common_confirm = 2131886260;

  public static final int common_connection_failed = 2131886261;

  public static final int common_copy_success = 2131886262;

  public static final int common_empty = 2131886263;

  public static final int common_get_it = 2131886264;

  public static final int common_get_now = 2131886265;

  public static final int common_go_now = 2131886266;

  public static final int common_network_anomaly = 2131886282;

  public static final int common_network_error = 2131886283;

  public static final int common_network_not_connected = 2131886284;

  public static final int common_no_ad = 2131886285;

  public static final int common_no_data_toast = 2131886286;

  public static final int common_no_more_data = 2131886287;

  public static final int common_parse_error = 2131886289;

  public static final int common_response_failed = 2131886290;

  public static final int common_retry_get_reward = 2131886291;

  public static final int common_reward_error = 2131886292;

  public static final int common_server_busy = 2131886293;

  public static final int common_server_error = 2131886294;

  public static final int common_share = 2131886295;

  public static final int common_unknown_error = 2131886298;

  public static final int common_update_now = 2131886299;

  public static final int common_virtual_title = 2131886300;

  public static final int common_virtual_x86 = 2131886301;

  public static final int common_vpn_title = 2131886302;

  /**
   * The exchange_ block is dense, from 2131886304 to 2131886350: forty-seven strings in name
   * order.
   */
  public static final int exchange_action = 2131886304;

  public static final int exchange_bind_change_title = 2131886305;

  public static final int exchange_bind_now = 2131886306;

  public static final int exchange_bind_status_error = 2131886307;

  public static final int exchange_bind_tip = 2131886308;

  public static final int exchange_bind_title = 2131886309;

  public static final int exchange_change_bind_now = 2131886310;

  public static final int exchange_choose_currency_to_exchange = 2131886311;

  public static final int exchange_commit_successfully = 2131886312;

  public static final int exchange_confirm_bind = 2131886313;

  public static final int exchange_confirm_change_bind = 2131886314;

  public static final int exchange_confirm_dialog_account = 2131886315;

  public static final int exchange_confirm_dialog_name = 2131886316;

  public static final int exchange_confirm_dialog_title = 2131886317;

  public static final int exchange_confirm_title = 2131886318;

  public static final int exchange_currency = 2131886319;

  public static final int exchange_edit_name_hint = 2131886320;

  public static final int exchange_edit_number_hint = 2131886321;

  public static final int exchange_error = 2131886322;

  public static final int exchange_input_account = 2131886323;

  public static final int exchange_input_name = 2131886324;

  public static final int exchange_input_new_account = 2131886325;

  public static final int exchange_input_new_name = 2131886326;

  public static final int exchange_input_wechat_account = 2131886327;

  public static final int exchange_modify_account = 2131886328;

  public static final int exchange_new_account_tip = 2131886329;

  public static final int exchange_new_confirm_title = 2131886330;

  public static final int exchange_please_input_account = 2131886331;

  public static final int exchange_please_input_name = 2131886332;

  public static final int exchange_please_input_wechat_num = 2131886333;

  public static final int exchange_post = 2131886334;

  public static final int exchange_record = 2131886335;

  public static final int exchange_record_tips = 2131886336;

  /**
   * exchange_review_failed and exchange_review_failure are two separate entries at consecutive
   * ids. R$color has color_exchange_review_failed and color_exchange_reviewing, which are
   * different ints from these strings even where the names line up, so neither can be passed for
   * the other.
   */
  public static final int exchange_review_failed = 2131886337;

  public static final int exchange_review_failure = 2131886338;

  public static final int exchange_review_invalid = 2131886339;

  public static final int exchange_review_successfully = 2131886340;

  public static final int exchange_reviewing = 2131886341;

  public static final int exchange_sub_title = 2131886342;

  public static final int exchange_success_title = 2131886343;

  public static final int exchange_title = 2131886344;

  public static final int exchange_under_review = 2131886345;

  public static final int exchange_under_review_content = 2131886346;

  public static final int exchange_upload_wechat_qrcode = 2131886347;

  public static final int exchange_wechat_code = 2131886348;

  public static final int exchange_wechat_edit = 2131886349;

  public static final int exchange_wechat_title = 2131886350;

  public static final int facebook_app_id = 2131886354;

  public static final int facebook_client_token = 2131886355;

  public static final int fb_login_protocol_scheme = 2131886356;

  public static final int game_article_tip = 2131886357;

  public static final int game_article_tip_selected = 2131886358;

  public static final int game_article_tip_to_btn = 2131886359;

  public static final int game_article_tip_to_title = 2131886360;

  public static final int game_article_tips_success = 2131886361;

  public static final int google_client_id = 2131886362;

  /**
   * The launcher_ strings run without a gap from 2131886367 to 2131886395, twenty-nine entries
   * ending with launcher_video_host.
   */
  public static final int launcher_add_custom_title = 2131886367;

  public static final int launcher_add_failed = 2131886368;

  public static final int launcher_add_successfully = 2131886369;

  public static final int launcher_app_title = 2131886370;

  public static final int launcher_app_widget = 2131886371;

  public static final int launcher_apps = 2131886372;

  public static final int launcher_apps_sub_title = 2131886373;

  public static final int launcher_beyond = 2131886374;

  public static final int launcher_commonly_used = 2131886375;

  public static final int launcher_custom_action = 2131886376;

  public static final int launcher_custom_input_name_hint = 2131886377;

  public static final int launcher_custom_input_url_hint = 2131886378;

  public static final int launcher_custom_name_empty = 2131886379;

  public static final int launcher_custom_tips = 2131886380;

  public static final int launcher_custom_title = 2131886381;

  public static final int launcher_custom_unlock = 2131886382;

  public static final int launcher_custom_uri_empty = 2131886383;

  public static final int launcher_edit = 2131886384;

  public static final int launcher_edit_done = 2131886385;

  public static final int launcher_open_app_fail = 2131886386;

  public static final int launcher_saved_failed = 2131886387;

  public static final int launcher_saved_successfully = 2131886388;

  public static final int launcher_search = 2131886389;

  public static final int launcher_tips = 2131886390;

  public static final int launcher_tools = 2131886391;

  public static final int launcher_uri = 2131886392;

  public static final int launcher_uri_app_fail = 2131886393;

  public static final int launcher_uri_title = 2131886394;

  public static final int launcher_video_host = 2131886395;

  public static final int login_title = 2131886396;

  /**
   * The lucky_draw_ and lucky_wheel_ names are separate families at adjacent ids, 2131886397 to
   * 2131886401.
   */
  public static final int lucky_draw_error = 2131886397;

  public static final int lucky_draw_title = 2131886398;

  public static final int lucky_wheel_error = 2131886399;

  public static final int lucky_wheel_out_of_time = 2131886400;

  public static final int lucky_wheel_retry = 2131886401;

  /**
   * The main_ and marquee_ strings continue as one run, from 2131886417 to 2131886431.
   */
  public static final int main_article_title = 2131886417;

  public static final int main_featured_column = 2131886418;

  public static final int main_launcher_add = 2131886419;

  public static final int main_launcher_title = 2131886420;

  public static final int main_loading_view_tag = 2131886421;

  public static final int main_popular_title = 2131886422;

  public static final int main_task_title = 2131886423;

  public static final int marquee_bg_color = 2131886424;

  public static final int marquee_confirm = 2131886425;

  /**
   * marquee_hint_text exists both here and in R$color with different values, 2131886426 here and
   * 2131100166 there, so the class qualifier decides which resource a reference means.
   */
  public static final int marquee_hint_text = 2131886426;

  public static final int marquee_input_content = 2131886427;

  public static final int marquee_scroll_speed = 2131886428;

  public static final int marquee_text_color = 2131886429;

  public static final int marquee_text_size = 2131886430;

  public static final int marquee_text_style = 2131886431;

  public static final int micro_tools_led_sub_title = 2131886452;

  public static final int micro_tools_led_title = 2131886453;

  public static final int micro_tools_scan_sub_title = 2131886454;

  public static final int micro_tools_scan_title = 2131886455;

  /**
   * Jumps from micro_tools_scan_title at 2131886455 to 2131886562.
   */
  public static final int privacy_policy_agree_and_continue = 2131886562;

  public static final int privacy_policy_content = 2131886563;

  public static final int privacy_policy_content_end = 2131886564;

  public static final int privacy_policy_content_top = 2131886565;

  public static final int privacy_policy_disagree = 2131886566;

  public static final int privacy_policy_reminder = 2131886567;

  /**
   * The scan_ and scan_record_ strings share one run from 2131886568 to 2131886578, and
   * scan_record sorts before its longer scan_record_ variants.
   */
  public static final int scan_copy = 2131886568;

  public static final int scan_error = 2131886569;

  public static final int scan_open_flash = 2131886570;

  public static final int scan_open_web = 2131886571;

  public static final int scan_record = 2131886572;

  public static final int scan_record_delete = 2131886573;

  public static final int scan_record_delete_record_tips = 2131886574;

  public static final int scan_record_edit = 2131886575;

  public static final int scan_record_link = 2131886576;

  public static final int scan_record_please_select_which_to_delete = 2131886577;

  public static final int scan_record_str = 2131886578;

  /**
   * share_to (2131886580) and common_share (2131886295) are separate handles.
   */
  public static final int share_to = 2131886580;

  public static final int sign_in_success = 2131886581;

  public static final int sign_in_title = 2131886582;

  public static final int sign_in_tomorrow = 2131886583;

  public static final int store_action = 2131886588;

  public static final int store_purchase_success = 2131886589;

  public static final int store_title = 2131886590;

  public static final int success_title = 2131886591;

  public static final int task_download = 2131886592;

  public static final int task_download_now = 2131886593;

  public static final int task_game_amplifier = 2131886594;

  public static final int task_games_hint = 2131886595;

  public static final int task_open = 2131886596;

  public static final int task_open_now = 2131886597;

  public static final int task_title_two = 2131886598;

  public static final int treasure_button = 2131886599;

  public static final int treasure_open = 2131886600;

  /**
   * update_content, at 2131886749, is 149 above treasure_open; the upgrade_ and user_ strings then
   * run without gaps to user_user_id at 2131886763, the highest string id.
   */
  public static final int update_content = 2131886749;

  public static final int upgrade_action_now = 2131886750;

  public static final int upgrade_bind = 2131886751;

  public static final int upgrade_login = 2131886752;

  public static final int upgrade_success = 2131886753;

  public static final int user_about_us = 2131886754;

  public static final int user_feedback = 2131886755;

  public static final int user_feedback_sub = 2131886756;

  public static final int user_gold_record = 2131886757;

  public static final int user_login_cancel = 2131886758;

  public static final int user_login_fail = 2131886759;

  public static final int user_login_success = 2131886760;

  public static final int user_privacy_policy = 2131886761;

  public static final int user_title = 2131886762;

  public static final int user_user_id = 2131886763;

  private R$string() {}
}
