/*
 * Holds int handles for color resources, each a static final int set from a literal and so a
 * compile-time constant copied into every class that reads it. Fields are listed in name order and
 * values rise in that same order but with jumps, so neighbouring names do not always have
 * neighbouring numbers and no handle can be derived from another by arithmetic.
 */
package com.melmerel.gamelauncher;

public final class R$color {
  /**
   * black (2131099713) is 18 below color_1D1C21 (2131099731), the first of several jumps in this
   * class.
   */
  public static final int black = 2131099713;

  /**
   * The color_ entries follow character-code order, so uppercase hex-style names such as
   * color_FF101010 come before lowercase ones such as color_app_widget_bg, and color_1D1C21
   * precedes color_1f1f1f.
   */
  public static final int color_1D1C21 = 2131099731;

  public static final int color_1f1f1f = 2131099732;

  public static final int color_282828 = 2131099733;

  public static final int color_434343 = 2131099734;

  public static final int color_4483BA = 2131099735;

  public static final int color_5A5A5A = 2131099736;

  public static final int color_747272 = 2131099737;

  public static final int color_777777 = 2131099738;

  public static final int color_7B7B7B = 2131099739;

  public static final int color_817E7E = 2131099740;

  public static final int color_818181 = 2131099741;

  public static final int color_848484 = 2131099742;

  public static final int color_8D8D8D = 2131099743;

  public static final int color_989898 = 2131099744;

  public static final int color_A9A9A9 = 2131099745;

  public static final int color_AEAFB1 = 2131099746;

  public static final int color_BFBFBF = 2131099747;

  public static final int color_CDCDCD = 2131099748;

  public static final int color_FF101010 = 2131099749;

  public static final int color_FF3552DC = 2131099750;

  public static final int color_FF7F7F7F = 2131099751;

  public static final int color_FF9A9A9A = 2131099752;

  public static final int color_FFF6FF00 = 2131099753;

  public static final int color_FFFCFF02 = 2131099754;

  public static final int color_app_widget_bg = 2131099755;

  public static final int color_app_widget_item_text = 2131099756;

  public static final int color_app_widget_text = 2131099757;

  public static final int color_exchange_review_failed = 2131099758;

  public static final int color_exchange_reviewing = 2131099759;

  public static final int launcher_column_bg = 2131099832;

  public static final int launcher_search_text = 2131099833;

  public static final int light_blue_200 = 2131099834;

  public static final int light_blue_50 = 2131099835;

  public static final int light_blue_600 = 2131099836;

  public static final int light_blue_900 = 2131099837;

  /**
   * The main_ block and the marquee_ block that follows run without a gap; the marquee_ part alone
   * holds thirteen entries, from marquee_bg at 2131100162 to marquee_yellow at 2131100174.
   */
  public static final int main_bg_color = 2131100156;

  public static final int main_btn_text_color = 2131100157;

  public static final int main_gold_bg = 2131100158;

  public static final int main_sub_text_color = 2131100159;

  public static final int main_text_color = 2131100160;

  public static final int main_text_color_black = 2131100161;

  public static final int marquee_bg = 2131100162;

  public static final int marquee_black = 2131100163;

  public static final int marquee_blue = 2131100164;

  public static final int marquee_content_bg = 2131100165;

  public static final int marquee_hint_text = 2131100166;

  public static final int marquee_input = 2131100167;

  public static final int marquee_pink = 2131100168;

  public static final int marquee_purple = 2131100169;

  public static final int marquee_red = 2131100170;

  public static final int marquee_seek_bar_slided = 2131100171;

  public static final int marquee_seek_bar_un_slide = 2131100172;

  public static final int marquee_white = 2131100173;

  public static final int marquee_yellow = 2131100174;

  public static final int purple_200 = 2131100380;

  public static final int purple_500 = 2131100381;

  public static final int purple_700 = 2131100382;

  /**
   * The eight selector_color_ handles take 2131100390 to 2131100397; the int alone does not show
   * whether the resource behind it is a plain color or a state list.
   */
  public static final int selector_color_authorize_text = 2131100390;

  public static final int selector_color_input_text = 2131100391;

  public static final int selector_color_launcher_edit = 2131100392;

  public static final int selector_color_launcher_selector = 2131100393;

  public static final int selector_color_task_install_btn = 2131100394;

  public static final int selector_color_task_install_text = 2131100395;

  public static final int selector_color_upgrade_btn_bg = 2131100396;

  public static final int selector_color_upgrade_btn_text = 2131100397;

  public static final int teal_200 = 2131100404;

  public static final int teal_700 = 2131100405;

  /**
   * transparent, white and white_90 are resource handles, not color values; passing one where a
   * packed color int is expected paints whatever its bits mean as a color, so it has to be
   * resolved through the resources first.
   */
  public static final int transparent = 2131100411;

  public static final int white = 2131100493;

  public static final int white_90 = 2131100494;

  private R$color() {}
}
