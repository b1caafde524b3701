/*
 * Maps 470 names to fixed int resource IDs in the Android PPTTEEEE layout. Every value has package
 * byte 0x7f (the ID space of an app's own resources), type byte 0x08 and a 16-bit entry index in
 * the low half. The entries form one unbroken run from index 0x0007 on _xpopup_shadow to 0x01dc on
 * utils_toast_bg. Each constant is exactly one above the one before it, and the names climb in
 * ASCII order in step with the values. There is no mutable state and no call order: a caller reads
 * a field and passes the int to a resource API such as Resources.getDrawable. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value reaches those callers only after they are recompiled.
 */
package uni.UNIF42D832;

/**
 * Final and holding only static members, so it cannot be subclassed and an instance would carry no
 * data. Because every field is a static final int set from a literal, each one is a constant
 * expression, which lets callers use it in switch case labels as well as in ordinary calls.
 */
public final class R$drawable {
  /**
   * Comes first because '_' (0x5F) sorts before every lowercase letter. Its value 0x7f080007
   * splits into package 0x7f, type 0x08 and entry 0x0007, so entries 0 through 6 of this type have
   * no name in this class.
   */
  public static final int _xpopup_shadow = 0x7f080007;

  /**
   * Starts the abc_ group: 79 constants on consecutive entries 0x0008 to 0x0056 (8 to 86), each
   * exactly one above the last, as 0x7f080008 here and 0x7f080009 on the next line show. Any value
   * added by hand has to stay distinct from all 470 shown, because two names holding the same ID
   * would resolve to the same resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  /**
   * Follows abc_btn_check_material because, when one name is a prefix of another, the shorter
   * sorts first in ASCII order. The _anim variant therefore takes the next entry, 0x000c, after
   * 0x000b.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  public static final int abc_star_black_48dp = 0x7f080047;

  public static final int abc_star_half_black_48dp = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  public static final int abc_vector_test = 0x7f080056;

  /**
   * The avd_ pair takes entries 0x57 and 0x58 (87, 88), directly after abc_vector_test at 0x56.
   * Moving from one name prefix to the next reserves no spare indices, so the sequence has no gaps
   * between groups.
   */
  public static final int avd_hide_password = 0x7f080057;

  public static final int avd_show_password = 0x7f080058;

  /**
   * The six bd_ constants hold entries 0x59 to 0x5e (89 to 94). Their IDs differ only in the low
   * byte, so comparing two of them as ints gives the same order as comparing their names.
   */
  public static final int bd_bg_blur_white = 0x7f080059;

  public static final int bd_bg_round_corner_blue = 0x7f08005a;

  public static final int bd_bg_square_round_corner_blue = 0x7f08005b;

  public static final int bd_progress_bar_horizontal_blue = 0x7f08005c;

  public static final int bd_rsp_big_red_heart = 0x7f08005d;

  public static final int bd_rsp_small_red_heart = 0x7f08005e;

  /**
   * The five bg_ constants cover 0x5f to 0x63. For example, 0x5f is 5×16+15 = 95, one past
   * bd_rsp_small_red_heart at 94.
   */
  public static final int bg_answer_right = 0x7f08005f;

  public static final int bg_answer_wrong = 0x7f080060;

  public static final int bg_bottom_sheet_dialog = 0x7f080061;

  public static final int bg_gray_user = 0x7f080062;

  public static final int bg_withdraw_amount_selector = 0x7f080063;

  /**
   * border_uuid is entry 0x64 (100). It sorts before btn_bg_creative (101) because at the second
   * character 'o' comes before 't'.
   */
  public static final int border_uuid = 0x7f080064;

  public static final int btn_bg_creative = 0x7f080065;

  /**
   * The btn_checkbox_ and btn_radio_ names hold eight consecutive entries, 0x66 to 0x6d (102 to
   * 109). The checked, transition and unchecked variants sit next to each other only because their
   * names sort that way, not because of any grouping in the IDs.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080066;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080067;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080068;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080069;

  public static final int btn_radio_off_mtrl = 0x7f08006a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;

  public static final int btn_radio_on_mtrl = 0x7f08006c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;

  /**
   * The three single names circle_green15_color, common_bg_white_50dp and cpu_drama_video hold
   * entries 0x6e, 0x6f and 0x70 (110 to 112). The digits inside a name play no part in its value.
   */
  public static final int circle_green15_color = 0x7f08006e;

  public static final int common_bg_white_50dp = 0x7f08006f;

  public static final int cpu_drama_video = 0x7f080070;

  /**
   * The five design_ constants run from 0x71 to 0x75 (113 to 117), after cpu_drama_video because
   * 'e' follows 'c'.
   */
  public static final int design_fab_background = 0x7f080071;

  public static final int design_ic_visibility = 0x7f080072;

  public static final int design_ic_visibility_off = 0x7f080073;

  public static final int design_password_eye = 0x7f080074;

  public static final int design_snackbar_background = 0x7f080075;

  /**
   * The three download_confirm_ constants hold entries 118 to 120 (0x76 to 0x78). Landscape
   * precedes portrait purely by ASCII order, 'l' before 'p'.
   */
  public static final int download_confirm_background_confirm = 0x7f080076;

  public static final int download_confirm_background_landscape = 0x7f080077;

  public static final int download_confirm_background_portrait = 0x7f080078;

  /**
   * Starts the gdt_ group of 25 constants, 0x79 to 0x91 (121 to 145). 0x91 − 0x79 = 0x18 = 24,
   * plus one because both ends are included.
   */
  public static final int gdt_ic_back = 0x7f080079;

  public static final int gdt_ic_browse = 0x7f08007a;

  public static final int gdt_ic_download = 0x7f08007b;

  public static final int gdt_ic_enter_fullscreen = 0x7f08007c;

  public static final int gdt_ic_exit_fullscreen = 0x7f08007d;

  public static final int gdt_ic_express_back_to_port = 0x7f08007e;

  public static final int gdt_ic_express_close = 0x7f08007f;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f080080;

  public static final int gdt_ic_express_pause = 0x7f080081;

  public static final int gdt_ic_express_play = 0x7f080082;

  public static final int gdt_ic_express_volume_off = 0x7f080083;

  public static final int gdt_ic_express_volume_on = 0x7f080084;

  public static final int gdt_ic_native_back = 0x7f080085;

  public static final int gdt_ic_native_download = 0x7f080086;

  public static final int gdt_ic_native_volume_off = 0x7f080087;

  public static final int gdt_ic_native_volume_on = 0x7f080088;

  public static final int gdt_ic_pause = 0x7f080089;

  public static final int gdt_ic_play = 0x7f08008a;

  public static final int gdt_ic_progress_thumb_normal = 0x7f08008b;

  public static final int gdt_ic_replay = 0x7f08008c;

  public static final int gdt_ic_seekbar_background = 0x7f08008d;

  public static final int gdt_ic_seekbar_progress = 0x7f08008e;

  /**
   * gdt_ic_video_detail_close (0x8f) sorts before gdt_ic_volume_off (0x90) because "vi" precedes
   * "vo", even though the names share a "v" stem.
   */
  public static final int gdt_ic_video_detail_close = 0x7f08008f;

  public static final int gdt_ic_volume_off = 0x7f080090;

  public static final int gdt_ic_volume_on = 0x7f080091;

  /**
   * Starts the 14 ic_ constants, 0x92 to 0x9f (146 to 159). Within them, ic_launcher comes before
   * ic_launcher_background and ic_launcher_foreground by the shorter-prefix rule.
   */
  public static final int ic_clock_black_24dp = 0x7f080092;

  public static final int ic_download_confirm_close = 0x7f080093;

  public static final int ic_keyboard_black_24dp = 0x7f080094;

  /**
   * If an ID here matches no drawable in the app's resource table, Android lookups such as
   * Resources.getDrawable throw Resources.NotFoundException rather than returning null. Any caller
   * of this value depends on the table and this class agreeing.
   */
  public static final int ic_launcher = 0x7f080095;

  public static final int ic_launcher_background = 0x7f080096;

  public static final int ic_launcher_foreground = 0x7f080097;

  /**
   * ic_m3_ sorts ahead of ic_mtrl_ (0x98 to 0x9a, then 0x9b to 0x9e) because '3' (0x33) precedes
   * 't' (0x74).
   */
  public static final int ic_m3_chip_check = 0x7f080098;

  public static final int ic_m3_chip_checked_circle = 0x7f080099;

  public static final int ic_m3_chip_close = 0x7f08009a;

  public static final int ic_mtrl_checked_circle = 0x7f08009b;

  public static final int ic_mtrl_chip_checked_black = 0x7f08009c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08009d;

  public static final int ic_mtrl_chip_close_circle = 0x7f08009e;

  public static final int ic_stat_bd_notif_download = 0x7f08009f;

  /**
   * icon_back (0xa0, 160) sorts after ic_stat_bd_notif_download (0x9f) because at the third
   * character '_' (0x5F) comes before 'o' (0x6F). icon_update follows at 161.
   */
  public static final int icon_back = 0x7f0800a0;

  public static final int icon_update = 0x7f0800a1;

  /**
   * Starts the ksad_ group, the largest one: 205 constants from 0xa2 to 0x16e (162 to 366). That
   * is about 44% of the 470 entries, and the group spans the point where the entry index passes
   * one byte.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0800a2;

  public static final int ksad_ad_dislike_gray = 0x7f0800a3;

  public static final int ksad_ad_dislike_white = 0x7f0800a4;

  public static final int ksad_ad_hand = 0x7f0800a5;

  public static final int ksad_ad_live_end = 0x7f0800a6;

  public static final int ksad_api_default_app_icon = 0x7f0800a7;

  public static final int ksad_arrow_left = 0x7f0800a8;

  public static final int ksad_author_icon_bg = 0x7f0800a9;

  public static final int ksad_click_wave_bg = 0x7f0800aa;

  public static final int ksad_compliance_view_bg = 0x7f0800ab;

  public static final int ksad_compliance_white_bg = 0x7f0800ac;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0800ad;

  public static final int ksad_coupon_dialog_bg = 0x7f0800ae;

  public static final int ksad_default_app_icon = 0x7f0800af;

  public static final int ksad_download_progress_mask_bg = 0x7f0800b0;

  public static final int ksad_draw_bottom_bg = 0x7f0800b1;

  public static final int ksad_draw_card_close = 0x7f0800b2;

  public static final int ksad_draw_card_white_bg = 0x7f0800b3;

  public static final int ksad_draw_concert_light_bg = 0x7f0800b4;

  public static final int ksad_draw_convert_light_press = 0x7f0800b5;

  public static final int ksad_draw_convert_light_unpress = 0x7f0800b6;

  public static final int ksad_draw_convert_normal_bg = 0x7f0800b7;

  public static final int ksad_draw_download_progress = 0x7f0800b8;

  public static final int ksad_feed_app_download_before_bg = 0x7f0800b9;

  public static final int ksad_feed_download_progress = 0x7f0800ba;

  public static final int ksad_feed_immerse_image_bg = 0x7f0800bb;

  public static final int ksad_feed_immerse_video_bg = 0x7f0800bc;

  public static final int ksad_feed_shake_bg = 0x7f0800bd;

  public static final int ksad_feed_webview_bg = 0x7f0800be;

  public static final int ksad_ic_arrow_right = 0x7f0800bf;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0800c0;

  public static final int ksad_ic_clock = 0x7f0800c1;

  public static final int ksad_ic_clock_grey = 0x7f0800c2;

  public static final int ksad_ic_default_user_avatar = 0x7f0800c3;

  public static final int ksad_ic_fire = 0x7f0800c4;

  public static final int ksad_ic_reflux_recommend = 0x7f0800c5;

  public static final int ksad_ic_rotate_line = 0x7f0800c6;

  public static final int ksad_ic_rotate_phone = 0x7f0800c7;

  public static final int ksad_ic_shake_hand = 0x7f0800c8;

  public static final int ksad_ic_shake_phone = 0x7f0800c9;

  public static final int ksad_icon_auto_close = 0x7f0800ca;

  public static final int ksad_image_player_sweep1 = 0x7f0800cb;

  public static final int ksad_image_player_sweep2 = 0x7f0800cc;

  public static final int ksad_install_dialog_bg = 0x7f0800cd;

  public static final int ksad_install_tips_bg = 0x7f0800ce;

  public static final int ksad_install_tips_bottom_bg = 0x7f0800cf;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0800d0;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0800d1;

  public static final int ksad_install_tips_ic_close = 0x7f0800d2;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0800d3;

  public static final int ksad_interstitial_btn_bg = 0x7f0800d4;

  public static final int ksad_interstitial_btn_voice = 0x7f0800d5;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0800d6;

  public static final int ksad_interstitial_close = 0x7f0800d7;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0800d8;

  public static final int ksad_interstitial_left_arrow = 0x7f0800d9;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0800da;

  public static final int ksad_interstitial_mute = 0x7f0800db;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0800dc;

  public static final int ksad_interstitial_right_arrow = 0x7f0800dd;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0800de;

  public static final int ksad_interstitial_toast_bg = 0x7f0800df;

  public static final int ksad_interstitial_toast_logo = 0x7f0800e0;

  public static final int ksad_interstitial_unmute = 0x7f0800e1;

  public static final int ksad_interstitial_video_play = 0x7f0800e2;

  public static final int ksad_jinniu_light_sweep = 0x7f0800e3;

  /**
   * The doubled ksad_ prefix is part of this identifier as written, and a caller has to spell it
   * exactly, since Java resolves fields only by their full name. It sorts after
   * ksad_jinniu_light_sweep because 'k' follows 'j'.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0800e4;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0800e5;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0800e6;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0800e7;

  public static final int ksad_live_top_back = 0x7f0800e8;

  public static final int ksad_logo_bg_big_radius = 0x7f0800e9;

  public static final int ksad_logo_gray = 0x7f0800ea;

  public static final int ksad_logo_white = 0x7f0800eb;

  public static final int ksad_main_color_card_bg = 0x7f0800ec;

  public static final int ksad_message_toast_2_bg = 0x7f0800ed;

  public static final int ksad_message_toast_bg = 0x7f0800ee;

  public static final int ksad_native_video_duration_bg = 0x7f0800ef;

  public static final int ksad_navi_back_selector = 0x7f0800f0;

  public static final int ksad_navi_close_selector = 0x7f0800f1;

  public static final int ksad_navigation_back = 0x7f0800f2;

  public static final int ksad_navigation_back_pressed = 0x7f0800f3;

  public static final int ksad_navigation_close = 0x7f0800f4;

  public static final int ksad_navigation_close_pressed = 0x7f0800f5;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0800f6;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0800f7;

  public static final int ksad_notification_default_icon = 0x7f0800f8;

  public static final int ksad_notification_install_bg = 0x7f0800f9;

  public static final int ksad_notification_progress = 0x7f0800fa;

  public static final int ksad_notification_small_icon = 0x7f0800fb;

  public static final int ksad_page_close = 0x7f0800fc;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0800fd;

  public static final int ksad_play_again_dialog_img = 0x7f0800fe;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0800ff;

  /**
   * Entry 0x00ff (255) on the previous name rolls over to 0x0100 (256) here. The entry index is 16
   * bits wide, so the carry stays inside the low half and the type byte 0x08 is unchanged, giving
   * 0x7f080100.
   */
  public static final int ksad_playable_pre_tips_bg = 0x7f080100;

  public static final int ksad_reward_apk_stars_divider = 0x7f080101;

  public static final int ksad_reward_apk_tags_divider = 0x7f080102;

  public static final int ksad_reward_call_bg = 0x7f080103;

  public static final int ksad_reward_card_bg = 0x7f080104;

  public static final int ksad_reward_card_close = 0x7f080105;

  public static final int ksad_reward_card_tag_bg = 0x7f080106;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080107;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080108;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080109;

  public static final int ksad_reward_follow_add = 0x7f08010a;

  public static final int ksad_reward_follow_arrow_down = 0x7f08010b;

  public static final int ksad_reward_gift = 0x7f08010c;

  public static final int ksad_reward_install_btn_bg = 0x7f08010d;

  public static final int ksad_reward_jinniu_close = 0x7f08010e;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08010f;

  public static final int ksad_reward_live_app_download_bg = 0x7f080110;

  public static final int ksad_reward_live_download_progress = 0x7f080111;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080112;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080113;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080114;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080115;

  /**
   * ksad_reward_order_card_coupon_divider (0x116) precedes ksad_reward_origrin_live_actionbar_bg
   * (0x117) because "ord" sorts before "ori". The spelling of each identifier has to be matched
   * exactly by callers.
   */
  public static final int ksad_reward_order_card_coupon_divider = 0x7f080116;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080117;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080118;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080119;

  public static final int ksad_reward_preview_close = 0x7f08011a;

  public static final int ksad_reward_preview_top_gift = 0x7f08011b;

  public static final int ksad_reward_preview_topbar_progress = 0x7f08011c;

  public static final int ksad_reward_red_right_arrow = 0x7f08011d;

  public static final int ksad_reward_reflux_recommand = 0x7f08011e;

  public static final int ksad_reward_reflux_title_close = 0x7f08011f;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080120;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080121;

  public static final int ksad_reward_step_icon_checked = 0x7f080122;

  public static final int ksad_reward_task_dialog_bg = 0x7f080123;

  public static final int ksad_sdk_logo = 0x7f080124;

  public static final int ksad_seconed_confirm_bg = 0x7f080125;

  public static final int ksad_seekbar_btn_slider = 0x7f080126;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080127;

  public static final int ksad_shake_center_bg = 0x7f080128;

  public static final int ksad_shake_layout_bg = 0x7f080129;

  public static final int ksad_shake_tips_bg = 0x7f08012a;

  public static final int ksad_shake_tips_icon_bg = 0x7f08012b;

  public static final int ksad_skip_view_bg = 0x7f08012c;

  public static final int ksad_slide_hand = 0x7f08012d;

  public static final int ksad_slide_hand_bg = 0x7f08012e;

  public static final int ksad_splash_actionbar_bg = 0x7f08012f;

  public static final int ksad_splash_bg_slide = 0x7f080130;

  public static final int ksad_splash_default_bgimg = 0x7f080131;

  public static final int ksad_splash_default_icon = 0x7f080132;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080133;

  public static final int ksad_splash_endcard_close = 0x7f080134;

  public static final int ksad_splash_endcard_close_bg = 0x7f080135;

  public static final int ksad_splash_endcard_giftbox = 0x7f080136;

  public static final int ksad_splash_endcard_title = 0x7f080137;

  public static final int ksad_splash_float_white_bg = 0x7f080138;

  public static final int ksad_splash_hand = 0x7f080139;

  public static final int ksad_splash_hand_lb = 0x7f08013a;

  public static final int ksad_splash_hand_lt = 0x7f08013b;

  public static final int ksad_splash_hand_rb = 0x7f08013c;

  public static final int ksad_splash_hand_rt = 0x7f08013d;

  public static final int ksad_splash_logo = 0x7f08013e;

  public static final int ksad_splash_logo_bg = 0x7f08013f;

  public static final int ksad_splash_mute = 0x7f080140;

  public static final int ksad_splash_mute_pressed = 0x7f080141;

  public static final int ksad_splash_side_bg = 0x7f080142;

  public static final int ksad_splash_sound_selector = 0x7f080143;

  public static final int ksad_splash_unmute = 0x7f080144;

  public static final int ksad_splash_unmute_pressed = 0x7f080145;

  public static final int ksad_splash_vplus_close = 0x7f080146;

  public static final int ksad_split_mini_video_close_btn = 0x7f080147;

  public static final int ksad_star_checked = 0x7f080148;

  public static final int ksad_star_half = 0x7f080149;

  public static final int ksad_star_unchecked = 0x7f08014a;

  public static final int ksad_tips_card_bg = 0x7f08014b;

  public static final int ksad_toast_corner_bg = 0x7f08014c;

  public static final int ksad_toast_text = 0x7f08014d;

  public static final int ksad_video_actionbar_app_progress = 0x7f08014e;

  public static final int ksad_video_actionbar_cover_bg = 0x7f08014f;

  public static final int ksad_video_actionbar_cover_normal = 0x7f080150;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f080151;

  public static final int ksad_video_actionbar_h5_bg = 0x7f080152;

  public static final int ksad_video_app_12_bg = 0x7f080153;

  public static final int ksad_video_app_16_bg = 0x7f080154;

  public static final int ksad_video_app_20_bg = 0x7f080155;

  public static final int ksad_video_btn_bg = 0x7f080156;

  public static final int ksad_video_closedialog_bg = 0x7f080157;

  public static final int ksad_video_install_bg = 0x7f080158;

  public static final int ksad_video_play_165 = 0x7f080159;

  public static final int ksad_video_play_176 = 0x7f08015a;

  /**
   * ksad_video_player_back_btn (0x15b) follows ksad_video_play_176 (0x15a) because '_' (0x5F)
   * sorts before 'e' (0x65). Names with shared stems therefore interleave by character code, not
   * by word.
   */
  public static final int ksad_video_player_back_btn = 0x7f08015b;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f08015c;

  public static final int ksad_video_player_fullscreen_btn = 0x7f08015d;

  public static final int ksad_video_player_pause_btn = 0x7f08015e;

  public static final int ksad_video_player_pause_center = 0x7f08015f;

  public static final int ksad_video_player_play_btn = 0x7f080160;

  public static final int ksad_video_progress = 0x7f080161;

  public static final int ksad_video_progress_normal = 0x7f080162;

  public static final int ksad_video_reward_deep_task_icon = 0x7f080163;

  public static final int ksad_video_reward_icon = 0x7f080164;

  public static final int ksad_video_skip_icon = 0x7f080165;

  public static final int ksad_video_sound_close = 0x7f080166;

  public static final int ksad_video_sound_open = 0x7f080167;

  public static final int ksad_video_sound_selector = 0x7f080168;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080169;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f08016a;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08016b;

  public static final int ksad_web_reward_task_img = 0x7f08016c;

  public static final int ksad_web_reward_task_text_bg = 0x7f08016d;

  /**
   * Closes the ksad_ run at 0x16e (366). 366 − 162 + 1 = 205 confirms the group has no gaps or
   * repeats.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f08016e;

  /**
   * loading_gif and login_cb_bg take entries 0x16f and 0x170 (367, 368). The second crosses from
   * 0x16f to 0x170 with an ordinary carry in the low nibble.
   */
  public static final int loading_gif = 0x7f08016f;

  public static final int login_cb_bg = 0x7f080170;

  /**
   * The eight m3_ constants (0x171 to 0x178, 369 to 376) come before material_ because '3' (0x33)
   * sorts before 'a' (0x61).
   */
  public static final int m3_appbar_background = 0x7f080171;

  public static final int m3_popupmenu_background_overlay = 0x7f080172;

  public static final int m3_radiobutton_ripple = 0x7f080173;

  public static final int m3_selection_control_ripple = 0x7f080174;

  public static final int m3_tabs_background = 0x7f080175;

  public static final int m3_tabs_line_indicator = 0x7f080176;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080177;

  public static final int m3_tabs_transparent_background = 0x7f080178;

  /**
   * The ten material_ constants run from 0x179 to 0x182 (377 to 386). Each keyboard-arrow variant
   * gets its own entry even where the names differ by one word.
   */
  public static final int material_cursor_drawable = 0x7f080179;

  public static final int material_ic_calendar_black_24dp = 0x7f08017a;

  public static final int material_ic_clear_black_24dp = 0x7f08017b;

  public static final int material_ic_edit_black_24dp = 0x7f08017c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08017d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080180;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080181;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080182;

  /**
   * The ten mtrl_ constants hold 0x183 to 0x18c (387 to 396). They sort after material_ because at
   * the second character 't' follows 'a'.
   */
  public static final int mtrl_dialog_background = 0x7f080183;

  public static final int mtrl_dropdown_arrow = 0x7f080184;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080185;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080186;

  public static final int mtrl_ic_cancel = 0x7f080187;

  public static final int mtrl_ic_error = 0x7f080188;

  public static final int mtrl_navigation_bar_item_background = 0x7f080189;

  public static final int mtrl_popupmenu_background = 0x7f08018a;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08018b;

  public static final int mtrl_tabs_default_indicator = 0x7f08018c;

  /**
   * navigation_empty_icon, no_network and not_data take 0x18d to 0x18f (397 to 399) as three
   * independent names with no prefix group.
   */
  public static final int navigation_empty_icon = 0x7f08018d;

  public static final int no_network = 0x7f08018e;

  /**
   * not_data (0x18f) precedes notification_action_background (0x190) because "not_" sorts before
   * "noti": '_' is 0x5F and 'i' is 0x69.
   */
  public static final int not_data = 0x7f08018f;

  /**
   * Starts the 12 notification_ and notify_ constants, 0x190 to 0x19b (400 to 411).
   * notify_panel_notification_icon_bg comes last because 'y' follows 'i' at the fifth character.
   */
  public static final int notification_action_background = 0x7f080190;

  public static final int notification_bg = 0x7f080191;

  public static final int notification_bg_low = 0x7f080192;

  public static final int notification_bg_low_normal = 0x7f080193;

  public static final int notification_bg_low_pressed = 0x7f080194;

  public static final int notification_bg_normal = 0x7f080195;

  public static final int notification_bg_normal_pressed = 0x7f080196;

  public static final int notification_icon_background = 0x7f080197;

  public static final int notification_template_icon_bg = 0x7f080198;

  public static final int notification_template_icon_low_bg = 0x7f080199;

  public static final int notification_tile_bg = 0x7f08019a;

  public static final int notify_panel_notification_icon_bg = 0x7f08019b;

  /**
   * progressbar_circle (412), the two sel_ names (413, 414) and the three shape_ names (415 to
   * 417) fill 0x19c to 0x1a1. sel_ precedes shape_ because 'e' sorts before 'h'.
   */
  public static final int progressbar_circle = 0x7f08019c;

  public static final int sel_round_black_button_background = 0x7f08019d;

  public static final int sel_round_black_button_text = 0x7f08019e;

  public static final int shape_circle = 0x7f08019f;

  public static final int shape_radius10_white = 0x7f0801a0;

  public static final int shape_round_button_background_black = 0x7f0801a1;

  /**
   * Starts the sig_ group of 20 constants, 0x1a2 to 0x1b5 (418 to 437). It follows shape_ because
   * at the second character 'i' comes after 'h'.
   */
  public static final int sig_circle_gray = 0x7f0801a2;

  public static final int sig_cta_bg = 0x7f0801a3;

  public static final int sig_dislike_layout_background = 0x7f0801a4;

  public static final int sig_dislike_suggest_ev = 0x7f0801a5;

  public static final int sig_image_shake = 0x7f0801a6;

  public static final int sig_image_video_back_left = 0x7f0801a7;

  public static final int sig_image_video_back_left_black = 0x7f0801a8;

  public static final int sig_image_video_back_right = 0x7f0801a9;

  public static final int sig_image_video_background_block = 0x7f0801aa;

  public static final int sig_image_video_background_white = 0x7f0801ab;

  public static final int sig_image_video_fullscreen = 0x7f0801ac;

  public static final int sig_image_video_mute = 0x7f0801ad;

  public static final int sig_image_video_play = 0x7f0801ae;

  public static final int sig_image_video_replay = 0x7f0801af;

  public static final int sig_image_video_small = 0x7f0801b0;

  public static final int sig_image_video_unmute = 0x7f0801b1;

  public static final int sig_interstitial_cta_bg = 0x7f0801b2;

  public static final int sig_layout_background_left_right_radius = 0x7f0801b3;

  public static final int sig_shake_layout_background = 0x7f0801b4;

  public static final int sig_video_bottom_progress = 0x7f0801b5;

  /**
   * snackbar_bg is entry 0x1b6 (438). It sits between sig_ and test_ only by alphabetical
   * position.
   */
  public static final int snackbar_bg = 0x7f0801b6;

  /**
   * test_custom_background and test_level_drawable hold 439 and 440. Nothing in this class treats
   * names beginning test_ differently from any other constant.
   */
  public static final int test_custom_background = 0x7f0801b7;

  public static final int test_level_drawable = 0x7f0801b8;

  /**
   * Starts the 15 tobid_ constants, 0x1b9 to 0x1c7 (441 to 455). Within them, tobid_image_ad_close
   * precedes tobid_image_ad_close_no_bg by the shorter-prefix rule.
   */
  public static final int tobid_image_ad_close = 0x7f0801b9;

  public static final int tobid_image_ad_close_no_bg = 0x7f0801ba;

  public static final int tobid_image_ad_gdt_logo = 0x7f0801bb;

  public static final int tobid_image_ad_logo = 0x7f0801bc;

  public static final int tobid_image_ad_shake = 0x7f0801bd;

  public static final int tobid_image_ad_sound_off = 0x7f0801be;

  public static final int tobid_image_ad_sound_on = 0x7f0801bf;

  public static final int tobid_shape_close_bt = 0x7f0801c0;

  public static final int tobid_shape_cta_bt = 0x7f0801c1;

  public static final int tobid_shape_shake_bg = 0x7f0801c2;

  public static final int tobid_shape_shake_bg_red = 0x7f0801c3;

  public static final int tobid_shape_shake_text = 0x7f0801c4;

  public static final int tobid_shape_skip_bt = 0x7f0801c5;

  public static final int tobid_shape_view_bg = 0x7f0801c6;

  public static final int tobid_shape_web_bg = 0x7f0801c7;

  /**
   * The tooltip_ pair holds 0x1c8 and 0x1c9 (456, 457). It comes after tobid_ because at the third
   * character 'b' sorts before 'o'.
   */
  public static final int tooltip_frame_dark = 0x7f0801c8;

  public static final int tooltip_frame_light = 0x7f0801c9;

  /**
   * The seven tt_appdownloader_ constants (0x1ca to 0x1d0, 458 to 464) precede ttdownloader_
   * because at the third character '_' (0x5F) sorts before 'd' (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f0801ca;

  public static final int tt_appdownloader_action_new_bg = 0x7f0801cb;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0801cc;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0801cd;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0801ce;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0801cf;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0801d0;

  /**
   * The eleven ttdownloader_ constants run from 0x1d1 to 0x1db (465 to 475). The kllk_btn1 and
   * kllk_btn2 suffixes sort by their final digit.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0801d1;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0801d2;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0801d3;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0801d4;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0801d5;

  public static final int ttdownloader_bg_transparent = 0x7f0801d6;

  public static final int ttdownloader_bg_white_corner = 0x7f0801d7;

  public static final int ttdownloader_dash_line = 0x7f0801d8;

  public static final int ttdownloader_icon_back_arrow = 0x7f0801d9;

  public static final int ttdownloader_icon_download = 0x7f0801da;

  public static final int ttdownloader_icon_yes = 0x7f0801db;

  /**
   * Holds the highest ID in this class, 0x7f0801dc. Its entry 0x01dc = 256 + 13×16 + 12 = 476, so
   * the count is 476 − 7 + 1 = 470. Any entry index above 476 in type 0x08 has no name here.
   */
  public static final int utils_toast_bg = 0x7f0801dc;
}
