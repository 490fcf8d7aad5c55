/*
 * Holds int handles for drawable resources, covering icons, shapes, ripples, selectors and a
 * numbered run of refresh_loading frames. Fields sit in text order with values rising along it,
 * mostly one apart. Because of that ordering, arithmetic on ids cannot stand in for a lookup by
 * name, which matters most for the numbered frames.
 */
package com.melmerel.gamelauncher;

public final class R$drawable {
  /**
   * anim_pull_refresh (2131230859) is 92 below the next value, bg_seekbar_progress (2131230951).
   */
  public static final int anim_pull_refresh = 2131230859;

  public static final int bg_seekbar_progress = 2131230951;

  public static final int bg_shape_marquee_text = 2131230952;

  /**
   * The four ic_arrow_ handles run down, left, right and up at 2131231008 to 2131231011, in name
   * order rather than any order of direction.
   */
  public static final int ic_arrow_down = 2131231008;

  public static final int ic_arrow_left = 2131231009;

  public static final int ic_arrow_right = 2131231010;

  public static final int ic_arrow_up = 2131231011;

  public static final int ic_launcher_background = 2131231014;

  public static final int icon_ad_close = 2131231022;

  public static final int icon_add_custom_launcher = 2131231023;

  public static final int icon_add_launcher = 2131231024;

  public static final int icon_ads = 2131231025;

  public static final int icon_app_launcher = 2131231026;

  public static final int icon_app_widget_preview = 2131231027;

  public static final int icon_app_widget_title = 2131231028;

  public static final int icon_arrow_right = 2131231029;

  public static final int icon_article_bottom_shadow = 2131231030;

  public static final int icon_auth_error = 2131231031;

  public static final int icon_back = 2131231032;

  public static final int icon_back_arrow_black = 2131231033;

  public static final int icon_bind_game_fail = 2131231034;

  /**
   * In every _normal/_selected pair in this class, the _selected id is the _normal id plus one;
   * for example, icon_black_normal is 2131231035 and icon_black_selected is 2131231036. That
   * follows only from no name sorting between the two, not from any rule the code enforces, so the
   * selected icon should still be picked by field.
   */
  public static final int icon_black_normal = 2131231035;

  public static final int icon_black_selected = 2131231036;

  public static final int icon_blue_normal = 2131231037;

  public static final int icon_blue_selected = 2131231038;

  public static final int icon_choose_qr_code = 2131231039;

  public static final int icon_clean_input = 2131231040;

  public static final int icon_close = 2131231041;

  public static final int icon_close_camera = 2131231042;

  public static final int icon_close_marquee = 2131231043;

  public static final int icon_close_treasure = 2131231044;

  public static final int icon_common_dialog_bg = 2131231045;

  public static final int icon_common_dialog_title = 2131231046;

  public static final int icon_currency_arrow = 2131231047;

  public static final int icon_currency_arrow_up = 2131231048;

  public static final int icon_custom_launcher_icon_edit = 2131231049;

  public static final int icon_default_avatar = 2131231050;

  public static final int icon_edit_collect_ischoose = 2131231051;

  public static final int icon_edit_collect_unchoose = 2131231052;

  public static final int icon_empty_view = 2131231053;

  /**
   * icon_exchange is followed by its five longer-named variants, from icon_exchange_confirm to
   * icon_exchange_success_header at 2131231055 to 2131231058, since a name sorts before every name
   * it prefixes.
   */
  public static final int icon_exchange = 2131231054;

  public static final int icon_exchange_confirm = 2131231055;

  public static final int icon_exchange_currency = 2131231056;

  public static final int icon_exchange_record = 2131231057;

  public static final int icon_exchange_success_header = 2131231058;

  public static final int icon_facebook = 2131231059;

  public static final int icon_feedback = 2131231060;

  public static final int icon_flash_camera = 2131231061;

  public static final int icon_gold_add = 2131231062;

  public static final int icon_google_login = 2131231063;

  public static final int icon_header_gold = 2131231064;

  public static final int icon_launcher_app_widget_arrow = 2131231065;

  public static final int icon_launcher_close = 2131231066;

  public static final int icon_launcher_custom_normal = 2131231067;

  public static final int icon_launcher_custom_selected = 2131231068;

  public static final int icon_launcher_helper = 2131231069;

  public static final int icon_launcher_refresh = 2131231070;

  public static final int icon_launcher_remove = 2131231071;

  public static final int icon_led = 2131231072;

  public static final int icon_lucky_draw = 2131231073;

  public static final int icon_lucky_draw_bottom = 2131231074;

  public static final int icon_lucky_draw_btn = 2131231075;

  public static final int icon_lucky_draw_btn_unenable = 2131231076;

  /**
   * The six gold icons sort by the spelled word, not by amount: eight, five, one, ten, twenty,
   * two, at 2131231077 to 2131231082. An amount therefore cannot be turned into a handle by offset
   * from the first.
   */
  public static final int icon_lucky_draw_eight_gold = 2131231077;

  public static final int icon_lucky_draw_five_gold = 2131231078;

  public static final int icon_lucky_draw_one_gold = 2131231079;

  public static final int icon_lucky_draw_ten_gold = 2131231080;

  public static final int icon_lucky_draw_twenty_gold = 2131231081;

  public static final int icon_lucky_draw_two_gold = 2131231082;

  public static final int icon_main_lucky_draw_normal = 2131231083;

  public static final int icon_main_lucky_draw_selected = 2131231084;

  public static final int icon_main_user = 2131231085;

  public static final int icon_marquee_setting = 2131231086;

  public static final int icon_node = 2131231087;

  public static final int icon_package_add = 2131231088;

  public static final int icon_package_remove = 2131231089;

  public static final int icon_paplay_loading = 2131231090;

  public static final int icon_pink_normal = 2131231091;

  public static final int icon_pink_selected = 2131231092;

  public static final int icon_place_holder_small = 2131231093;

  public static final int icon_purple_normal = 2131231094;

  public static final int icon_purple_selected = 2131231095;

  public static final int icon_red_normal = 2131231096;

  public static final int icon_red_selected = 2131231097;

  public static final int icon_reward_gold = 2131231098;

  public static final int icon_scan = 2131231099;

  public static final int icon_scan_code_record = 2131231100;

  public static final int icon_scan_record_link = 2131231101;

  public static final int icon_scan_record_str = 2131231102;

  public static final int icon_search = 2131231103;

  public static final int icon_seekbar_btn = 2131231104;

  public static final int icon_sign_in_normal = 2131231105;

  public static final int icon_sign_in_selected = 2131231106;

  public static final int icon_splash = 2131231107;

  public static final int icon_tapx_game_place_holder = 2131231108;

  public static final int icon_task_download = 2131231109;

  public static final int icon_text_default_normal = 2131231110;

  public static final int icon_text_default_selected = 2131231111;

  public static final int icon_text_glint_normal = 2131231112;

  public static final int icon_text_glint_selected = 2131231113;

  public static final int icon_text_light_normal = 2131231114;

  public static final int icon_text_light_selected = 2131231115;

  public static final int icon_text_stroke_normal = 2131231116;

  public static final int icon_text_stroke_selected = 2131231117;

  public static final int icon_tip_success = 2131231118;

  public static final int icon_unlock_gold = 2131231119;

  public static final int icon_update = 2131231120;

  public static final int icon_upgrade_bg = 2131231121;

  public static final int icon_upgrade_bind = 2131231122;

  public static final int icon_upgrade_check = 2131231123;

  public static final int icon_upgrade_header = 2131231124;

  public static final int icon_upgrade_item = 2131231125;

  public static final int icon_upgrade_login = 2131231126;

  public static final int icon_upgrade_lucky_draw = 2131231127;

  public static final int icon_upgrade_ok = 2131231128;

  public static final int icon_uri_launcher_normal = 2131231129;

  public static final int icon_uri_launcher_selected = 2131231130;

  public static final int icon_video = 2131231131;

  public static final int icon_view_task_pic = 2131231132;

  public static final int icon_white_normal = 2131231133;

  public static final int icon_white_selected = 2131231134;

  public static final int icon_yellow_normal = 2131231135;

  public static final int icon_yellow_selected = 2131231136;

  public static final int image_placeholder = 2131231137;

  public static final int layer_list_splash = 2131231138;

  /**
   * The frames refresh_loading_0 to refresh_loading_40, 41 in all, are numbered in name order: 0,
   * 1, 10 to 19, 2, 20 to 29, 3, 30 to 40, then 4 to 9. For example, refresh_loading_1 is
   * 2131231262, but the next value, 2131231263, is refresh_loading_10, and refresh_loading_2 is
   * 2131231273. Code that wants frame n has to pick the field by name rather than compute
   * refresh_loading_0 + n.
   */
  public static final int refresh_loading_0 = 2131231261;

  public static final int refresh_loading_1 = 2131231262;

  public static final int refresh_loading_10 = 2131231263;

  public static final int refresh_loading_11 = 2131231264;

  public static final int refresh_loading_12 = 2131231265;

  public static final int refresh_loading_13 = 2131231266;

  public static final int refresh_loading_14 = 2131231267;

  public static final int refresh_loading_15 = 2131231268;

  public static final int refresh_loading_16 = 2131231269;

  public static final int refresh_loading_17 = 2131231270;

  public static final int refresh_loading_18 = 2131231271;

  public static final int refresh_loading_19 = 2131231272;

  public static final int refresh_loading_2 = 2131231273;

  public static final int refresh_loading_20 = 2131231274;

  public static final int refresh_loading_21 = 2131231275;

  public static final int refresh_loading_22 = 2131231276;

  public static final int refresh_loading_23 = 2131231277;

  public static final int refresh_loading_24 = 2131231278;

  public static final int refresh_loading_25 = 2131231279;

  public static final int refresh_loading_26 = 2131231280;

  public static final int refresh_loading_27 = 2131231281;

  public static final int refresh_loading_28 = 2131231282;

  public static final int refresh_loading_29 = 2131231283;

  /**
   * refresh_loading_3 sits at 2131231284, right after refresh_loading_29, and later
   * refresh_loading_40 (2131231296) comes just before refresh_loading_4 (2131231297).
   */
  public static final int refresh_loading_3 = 2131231284;

  public static final int refresh_loading_30 = 2131231285;

  public static final int refresh_loading_31 = 2131231286;

  public static final int refresh_loading_32 = 2131231287;

  public static final int refresh_loading_33 = 2131231288;

  public static final int refresh_loading_34 = 2131231289;

  public static final int refresh_loading_35 = 2131231290;

  public static final int refresh_loading_36 = 2131231291;

  public static final int refresh_loading_37 = 2131231292;

  public static final int refresh_loading_38 = 2131231293;

  public static final int refresh_loading_39 = 2131231294;

  public static final int refresh_loading_4 = 2131231295;

  public static final int refresh_loading_40 = 2131231296;

  public static final int refresh_loading_5 = 2131231297;

  public static final int refresh_loading_6 = 2131231298;

  public static final int refresh_loading_7 = 2131231299;

  public static final int refresh_loading_8 = 2131231300;

  /**
   * refresh_loading_9 holds the highest frame id, 2131231301, although 40 is the highest frame
   * number.
   */
  public static final int refresh_loading_9 = 2131231301;

  /**
   * The four ripple_ handles, 2131231302 to 2131231305, follow the last frame directly, and
   * roundcorner takes 2131231306 before the selector_ names begin.
   */
  public static final int ripple_back = 2131231302;

  public static final int ripple_launcher_column_btn = 2131231303;

  public static final int ripple_main_btn = 2131231304;

  public static final int ripple_upgrade_btn = 2131231305;

  public static final int roundcorner = 2131231306;

  /**
   * The selector_ handles run without a gap from 2131231307 to 2131231331; the color-named ones,
   * from selector_black to selector_yellow, are spread among the others by text order.
   */
  public static final int selector_bg_currency_item = 2131231307;

  public static final int selector_big_treasure_text = 2131231308;

  public static final int selector_black = 2131231309;

  public static final int selector_blue = 2131231310;

  public static final int selector_collect_edit_img = 2131231311;

  public static final int selector_custom_launcher = 2131231312;

  public static final int selector_exchange_bind_edit = 2131231313;

  public static final int selector_lucky_draw = 2131231314;

  public static final int selector_lucky_draw_btn = 2131231315;

  public static final int selector_marquee_default_text = 2131231316;

  public static final int selector_marquee_glint_text = 2131231317;

  public static final int selector_marquee_light_text = 2131231318;

  public static final int selector_marquee_stroke_text = 2131231319;

  public static final int selector_package = 2131231320;

  public static final int selector_pink = 2131231321;

  public static final int selector_purple = 2131231322;

  public static final int selector_red = 2131231323;

  public static final int selector_sign_in = 2131231324;

  public static final int selector_store_item = 2131231325;

  public static final int selector_tip_item = 2131231326;

  public static final int selector_touch_state = 2131231327;

  public static final int selector_treasure_text = 2131231328;

  public static final int selector_uri_launcher = 2131231329;

  public static final int selector_white = 2131231330;

  public static final int selector_yellow = 2131231331;

  /**
   * The shape_ handles run from 2131231332 to shape_view_line_bg at 2131231367, which is the last
   * and highest drawable id here.
   */
  public static final int shape_app_widget_bg = 2131231332;

  public static final int shape_big_treasure_text_bg = 2131231333;

  public static final int shape_big_treasure_text_disenable_bg = 2131231334;

  public static final int shape_currency_item_normal = 2131231335;

  public static final int shape_currency_item_selected = 2131231336;

  public static final int shape_dot = 2131231337;

  public static final int shape_dot_white = 2131231338;

  public static final int shape_edit_profile_bg = 2131231339;

  public static final int shape_exchange_bind_edit = 2131231340;

  /**
   * Sorts immediately after shape_exchange_bind_edit (2131231340, then 2131231341) because it
   * extends that name; the two are unrelated ints, so switching between them means naming each
   * field.
   */
  public static final int shape_exchange_bind_edit_error = 2131231341;

  public static final int shape_exchange_record_item = 2131231342;

  public static final int shape_facebook_login_btn_bg = 2131231343;

  public static final int shape_gold_layout_bg = 2131231344;

  public static final int shape_gold_record_bg = 2131231345;

  public static final int shape_google_login_btn_bg = 2131231346;

  public static final int shape_invite_code_input_bg = 2131231347;

  public static final int shape_launcher_bg = 2131231348;

  public static final int shape_launcher_bottom = 2131231349;

  public static final int shape_launcher_search = 2131231350;

  public static final int shape_launcher_selector_bg = 2131231351;

  public static final int shape_popup_list_bg = 2131231352;

  public static final int shape_setting_invite_bg = 2131231353;

  public static final int shape_sign_in_btn = 2131231354;

  public static final int shape_store_bg = 2131231355;

  public static final int shape_store_item_normal = 2131231356;

  public static final int shape_store_item_stroke = 2131231357;

  public static final int shape_task_item_gold_bg = 2131231358;

  public static final int shape_tip_item_normal = 2131231359;

  public static final int shape_tip_item_selected = 2131231360;

  public static final int shape_toast_bg = 2131231361;

  public static final int shape_treasure_btn_ads_bg = 2131231362;

  public static final int shape_treasure_text_bg = 2131231363;

  public static final int shape_treasure_text_disenable_bg = 2131231364;

  public static final int shape_update_bg = 2131231365;

  public static final int shape_user_bg = 2131231366;

  public static final int shape_view_line_bg = 2131231367;

  private R$drawable() {}
}
