package com.fenvidor.jump.wordrelax.crossword;

/**
 * Holds the integer resource IDs for every drawable in the app, one constant per drawable name.
 * Each value must equal the ID that the resource table packed with the app assigns to that same
 * name. If a number here drifts from the table, a lookup such as getDrawable(R$drawable.x)
 * silently returns a different image, or throws Resources.NotFoundException when no entry exists
 * at that ID.
 */
public final class R$drawable {
  /**
   * Each ID packs three fields: the top byte is the package (0x7f), the next byte is the resource
   * type (0x08, shared by every entry in this class), and the low 16 bits are the entry index.
   * Here 0x7f080010 splits into package 0x7f, type 0x08, entry 0x0010.
   */
  public static final int _default_ad_logo = 0x7f080010;
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;
  public static final int abc_action_bar_item_background_material = 0x7f080012;
  public static final int abc_btn_borderless_material = 0x7f080013;
  public static final int abc_btn_check_material = 0x7f080014;
  public static final int abc_btn_check_material_anim = 0x7f080015;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;
  public static final int abc_btn_colored_material = 0x7f080018;
  public static final int abc_btn_default_mtrl_shape = 0x7f080019;
  public static final int abc_btn_radio_material = 0x7f08001a;
  public static final int abc_btn_radio_material_anim = 0x7f08001b;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;
  public static final int abc_cab_background_internal_bg = 0x7f080020;
  public static final int abc_cab_background_top_material = 0x7f080021;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;
  public static final int abc_control_background_material = 0x7f080023;
  public static final int abc_dialog_material_background = 0x7f080024;
  public static final int abc_edit_text_material = 0x7f080025;
  public static final int abc_ic_ab_back_material = 0x7f080026;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080027;
  public static final int abc_ic_clear_material = 0x7f080028;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080029;
  public static final int abc_ic_go_search_api_material = 0x7f08002a;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002b;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002c;
  public static final int abc_ic_menu_overflow_material = 0x7f08002d;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002e;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002f;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080030;
  public static final int abc_ic_search_api_material = 0x7f080031;
  public static final int abc_ic_star_black_16dp = 0x7f080032;
  public static final int abc_ic_star_black_36dp = 0x7f080033;
  public static final int abc_ic_star_black_48dp = 0x7f080034;
  public static final int abc_ic_star_half_black_16dp = 0x7f080035;
  public static final int abc_ic_star_half_black_36dp = 0x7f080036;
  public static final int abc_ic_star_half_black_48dp = 0x7f080037;
  public static final int abc_ic_voice_search_api_material = 0x7f080038;
  public static final int abc_item_background_holo_dark = 0x7f080039;
  public static final int abc_item_background_holo_light = 0x7f08003a;
  public static final int abc_list_divider_material = 0x7f08003b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08003c;
  public static final int abc_list_focused_holo = 0x7f08003d;
  public static final int abc_list_longpressed_holo = 0x7f08003e;
  public static final int abc_list_pressed_holo_dark = 0x7f08003f;
  public static final int abc_list_pressed_holo_light = 0x7f080040;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080041;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080042;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080043;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080044;
  public static final int abc_list_selector_holo_dark = 0x7f080045;
  public static final int abc_list_selector_holo_light = 0x7f080046;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080047;
  public static final int abc_popup_background_mtrl_mult = 0x7f080048;
  public static final int abc_ratingbar_indicator_material = 0x7f080049;
  public static final int abc_ratingbar_material = 0x7f08004a;
  public static final int abc_ratingbar_small_material = 0x7f08004b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080050;
  public static final int abc_seekbar_thumb_material = 0x7f080051;
  public static final int abc_seekbar_tick_mark_material = 0x7f080052;
  public static final int abc_seekbar_track_material = 0x7f080053;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080054;
  public static final int abc_spinner_textfield_background_material = 0x7f080055;
  public static final int abc_switch_thumb_material = 0x7f080056;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080057;
  public static final int abc_tab_indicator_material = 0x7f080058;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;
  public static final int abc_text_cursor_material = 0x7f08005a;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005b;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005c;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005d;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005e;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005f;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080060;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080061;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080062;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080063;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080064;
  public static final int abc_textfield_search_material = 0x7f080065;
  public static final int abc_vector_test = 0x7f080066;
  /**
   * Moving to the next name prefix does not leave a gap in the numbering: 0x7f080066 above is
   * followed directly by 0x7f080067. Grouping by prefix has no effect on how the IDs are assigned.
   */
  public static final int applovin_ic_check_mark = 0x7f080067;
  public static final int applovin_ic_disclosure_arrow = 0x7f080068;
  public static final int applovin_ic_mediation_adcolony_network = 0x7f080069;
  public static final int applovin_ic_mediation_admob_network = 0x7f08006a;
  public static final int applovin_ic_mediation_amazon_network = 0x7f08006b;
  public static final int applovin_ic_mediation_applovin_network = 0x7f08006c;
  public static final int applovin_ic_mediation_chartboost_network = 0x7f08006d;
  public static final int applovin_ic_mediation_facebook_mediate = 0x7f08006e;
  public static final int applovin_ic_mediation_fyber_network = 0x7f08006f;
  public static final int applovin_ic_mediation_google_ad_manager_network = 0x7f080070;
  public static final int applovin_ic_mediation_inmobi_network = 0x7f080071;
  public static final int applovin_ic_mediation_ironsource_network = 0x7f080072;
  public static final int applovin_ic_mediation_maio_network = 0x7f080073;
  public static final int applovin_ic_mediation_mintegral_network = 0x7f080074;
  public static final int applovin_ic_mediation_mytarget_network = 0x7f080075;
  public static final int applovin_ic_mediation_nend_network = 0x7f080076;
  public static final int applovin_ic_mediation_ogury_presage_network = 0x7f080077;
  public static final int applovin_ic_mediation_pangle_network = 0x7f080078;
  public static final int applovin_ic_mediation_placeholder_network = 0x7f080079;
  public static final int applovin_ic_mediation_smaato_network = 0x7f08007a;
  public static final int applovin_ic_mediation_tapjoy_network = 0x7f08007b;
  public static final int applovin_ic_mediation_tiktok_network = 0x7f08007c;
  public static final int applovin_ic_mediation_unity_network = 0x7f08007d;
  public static final int applovin_ic_mediation_verizon_network = 0x7f08007e;
  public static final int applovin_ic_mediation_vungle_network = 0x7f08007f;
  public static final int applovin_ic_mediation_yandex_network = 0x7f080080;
  public static final int applovin_ic_x_mark = 0x7f080081;
  public static final int apply_btn_bg = 0x7f080082;
  public static final int avd_hide_password = 0x7f080083;
  public static final int avd_show_password = 0x7f080084;
  public static final int bg_circle_overlay = 0x7f080085;
  public static final int bg_gray = 0x7f080086;
  public static final int bg_green = 0x7f080087;
  public static final int bg_green_medium = 0x7f080088;
  public static final int bg_text_overlay = 0x7f080089;
  public static final int billing_item_new_bg = 0x7f08008a;
  public static final int billing_item_new_btn_bg = 0x7f08008b;
  public static final int billing_mix_props_small_item_txt_bg = 0x7f08008c;
  public static final int billing_more_item_bg = 0x7f08008d;
  public static final int blue_btn_selector = 0x7f08008e;
  public static final int bomb_count_bg = 0x7f08008f;
  public static final int bomb_txt_bg = 0x7f080090;
  public static final int bomb_video_txt_bg = 0x7f080091;
  public static final int border_white_4 = 0x7f080092;
  public static final int brilliance_bg = 0x7f080093;
  public static final int btn_challenge_daily_selector = 0x7f080094;
  public static final int btn_checkbox_checked_mtrl = 0x7f080095;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080096;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080097;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080098;
  public static final int btn_offline_life_double_bg = 0x7f080099;
  public static final int btn_offline_life_get_bg = 0x7f08009a;
  public static final int btn_radio_off_mtrl = 0x7f08009b;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009c;
  public static final int btn_radio_on_mtrl = 0x7f08009d;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009e;
  public static final int btn_shop_bg = 0x7f08009f;
  public static final int btn_timeleft_ok_gray = 0x7f0800a0;
  public static final int card_tips_bg = 0x7f0800a1;
  public static final int card_tips_view_bg = 0x7f0800a2;
  public static final int cash_bottom_action_bg = 0x7f0800a3;
  public static final int cash_bottom_dialog_bg = 0x7f0800a4;
  public static final int cash_btn_bg = 0x7f0800a5;
  public static final int cash_img_bg = 0x7f0800a6;
  public static final int cash_progress = 0x7f0800a7;
  public static final int circle_foreground = 0x7f0800a8;
  public static final int circle_gray = 0x7f0800a9;
  public static final int claim_nine_grid_bg_selector = 0x7f0800aa;
  /**
   * Drawables that library code looks up by these names share the same numbering as the app's own
   * drawables. Renaming or deleting one can break that library's lookups even if no code in this
   * app references the constant.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800ab;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800ac;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0800ad;
  public static final int com_facebook_button_background = 0x7f0800ae;
  public static final int com_facebook_button_icon = 0x7f0800af;
  public static final int com_facebook_button_like_background = 0x7f0800b0;
  public static final int com_facebook_button_like_icon_selected = 0x7f0800b1;
  public static final int com_facebook_button_send_background = 0x7f0800b2;
  public static final int com_facebook_button_send_icon_blue = 0x7f0800b3;
  public static final int com_facebook_button_send_icon_white = 0x7f0800b4;
  public static final int com_facebook_close = 0x7f0800b5;
  public static final int com_facebook_favicon_blue = 0x7f0800b6;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800b7;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0800b8;
  public static final int com_facebook_send_button_icon = 0x7f0800b9;
  public static final int com_facebook_tooltip_black_background = 0x7f0800ba;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800bb;
  public static final int com_facebook_tooltip_black_topnub = 0x7f0800bc;
  public static final int com_facebook_tooltip_black_xout = 0x7f0800bd;
  public static final int com_facebook_tooltip_blue_background = 0x7f0800be;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800bf;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800c0;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0800c1;
  public static final int common_btn_blue = 0x7f0800c2;
  public static final int common_btn_gray = 0x7f0800c3;
  public static final int common_btn_green = 0x7f0800c4;
  public static final int common_dialog_bg = 0x7f0800c5;
  public static final int common_dialog_btn_bg = 0x7f0800c6;
  public static final int common_dialog_content_bg = 0x7f0800c7;
  public static final int common_full_open_on_phone = 0x7f0800c8;
  /**
   * These names differ only in suffixes such as _focused, _normal and _normal_background. They
   * sort into adjacent slots, so a typo in one suffix points to a neighbouring image one index
   * away instead of causing a build error.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800c9;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ca;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800cb;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800cc;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800cd;
  public static final int common_google_signin_btn_icon_light = 0x7f0800ce;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800cf;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800d0;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800d1;
  public static final int common_google_signin_btn_text_dark = 0x7f0800d2;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800d3;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800d4;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800d5;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800d6;
  public static final int common_google_signin_btn_text_light = 0x7f0800d7;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800d8;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800d9;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800da;
  public static final int common_place_holder_8 = 0x7f0800db;
  public static final int common_update_dialog_bg = 0x7f0800dc;
  public static final int common_update_dialog_button_bg = 0x7f0800dd;
  public static final int common_update_dialog_button_pressed_bg = 0x7f0800de;
  public static final int common_update_dialog_button_selecter = 0x7f0800df;
  public static final int common_white_circle = 0x7f0800e0;
  public static final int common_white_corner_6 = 0x7f0800e1;
  public static final int custom_progress = 0x7f0800e2;
  public static final int custom_progress_thumb = 0x7f0800e3;
  public static final int daily_button_bg = 0x7f0800e4;
  public static final int daily_progress = 0x7f0800e5;
  public static final int daily_puzzle_reward = 0x7f0800e6;
  public static final int daily_reward_action_bg = 0x7f0800e7;
  public static final int daily_reward_bar_progress = 0x7f0800e8;
  public static final int daily_reward_day_bg_normal = 0x7f0800e9;
  public static final int daily_reward_day_bg_selected = 0x7f0800ea;
  public static final int daily_reward_day_bg_selector = 0x7f0800eb;
  public static final int daily_reward_day_foreground = 0x7f0800ec;
  public static final int daily_reward_day_missed_bg = 0x7f0800ed;
  public static final int daily_reward_day_normal = 0x7f0800ee;
  public static final int daily_reward_day_selected = 0x7f0800ef;
  public static final int daily_reward_day_selector = 0x7f0800f0;
  public static final int daily_tresure = 0x7f0800f1;
  public static final int design_bottom_navigation_item_background = 0x7f0800f2;
  public static final int design_fab_background = 0x7f0800f3;
  public static final int design_ic_visibility = 0x7f0800f4;
  public static final int design_ic_visibility_off = 0x7f0800f5;
  public static final int design_password_eye = 0x7f0800f6;
  public static final int design_snackbar_background = 0x7f0800f7;
  public static final int dialog_puzzle_diamond = 0x7f0800f8;
  public static final int dictionary_audio = 0x7f0800f9;
  public static final int exchange_cash_history = 0x7f0800fa;
  public static final int exchange_item_selected = 0x7f0800fb;
  public static final int exchange_item_small_selected = 0x7f0800fc;
  public static final int exo_controls_fastforward = 0x7f0800fd;
  public static final int exo_controls_fullscreen_enter = 0x7f0800fe;
  /**
   * The entry index takes up the full low 16 bits, so it carries past 0xff without touching the
   * type byte. 0x7f0800ff is followed by 0x7f080100, which is entry 0x0100 of type 0x08, not a new
   * type.
   */
  public static final int exo_controls_fullscreen_exit = 0x7f0800ff;
  public static final int exo_controls_next = 0x7f080100;
  public static final int exo_controls_pause = 0x7f080101;
  public static final int exo_controls_play = 0x7f080102;
  public static final int exo_controls_previous = 0x7f080103;
  public static final int exo_controls_repeat_all = 0x7f080104;
  public static final int exo_controls_repeat_off = 0x7f080105;
  public static final int exo_controls_repeat_one = 0x7f080106;
  public static final int exo_controls_rewind = 0x7f080107;
  public static final int exo_controls_shuffle_off = 0x7f080108;
  public static final int exo_controls_shuffle_on = 0x7f080109;
  public static final int exo_controls_vr = 0x7f08010a;
  public static final int exo_edit_mode_logo = 0x7f08010b;
  public static final int exo_icon_circular_play = 0x7f08010c;
  public static final int exo_icon_fastforward = 0x7f08010d;
  public static final int exo_icon_fullscreen_enter = 0x7f08010e;
  public static final int exo_icon_fullscreen_exit = 0x7f08010f;
  public static final int exo_icon_next = 0x7f080110;
  public static final int exo_icon_pause = 0x7f080111;
  public static final int exo_icon_play = 0x7f080112;
  public static final int exo_icon_previous = 0x7f080113;
  public static final int exo_icon_repeat_all = 0x7f080114;
  public static final int exo_icon_repeat_off = 0x7f080115;
  public static final int exo_icon_repeat_one = 0x7f080116;
  public static final int exo_icon_rewind = 0x7f080117;
  public static final int exo_icon_shuffle_off = 0x7f080118;
  public static final int exo_icon_shuffle_on = 0x7f080119;
  public static final int exo_icon_stop = 0x7f08011a;
  public static final int exo_icon_vr = 0x7f08011b;
  public static final int exo_notification_fastforward = 0x7f08011c;
  public static final int exo_notification_next = 0x7f08011d;
  public static final int exo_notification_pause = 0x7f08011e;
  public static final int exo_notification_play = 0x7f08011f;
  public static final int exo_notification_previous = 0x7f080120;
  public static final int exo_notification_rewind = 0x7f080121;
  public static final int exo_notification_small_icon = 0x7f080122;
  public static final int exo_notification_stop = 0x7f080123;
  public static final int extra_bg = 0x7f080124;
  public static final int facebook_btn_bg = 0x7f080125;
  public static final int fragmentation_help = 0x7f080126;
  public static final int fragmentation_ic_expandable = 0x7f080127;
  public static final int fragmentation_ic_right = 0x7f080128;
  public static final int fragmentation_ic_stack = 0x7f080129;
  public static final int game_progress_bg = 0x7f08012a;
  public static final int googleg_disabled_color_18 = 0x7f08012b;
  public static final int googleg_standard_color_18 = 0x7f08012c;
  public static final int happy_saturday_child_content_bg = 0x7f08012d;
  public static final int happy_saturday_content_bg = 0x7f08012e;
  public static final int happy_saturday_share_action_selector = 0x7f08012f;
  public static final int happy_saturday_task_line = 0x7f080130;
  public static final int happy_saturday_task_small_action_selector = 0x7f080131;
  public static final int happy_saturday_title_bg = 0x7f080132;
  public static final int home_button_bg = 0x7f080133;
  public static final int home_button_disable_bg = 0x7f080134;
  public static final int hyprmx_active_back_arrow = 0x7f080135;
  /**
   * Pairs such as active/inactive and back/forward arrows are separate IDs, not one ID with state.
   * Code that swaps between them has to pick the constant explicitly; nothing here links the two.
   */
  public static final int hyprmx_active_forward_arrow = 0x7f080136;
  public static final int hyprmx_back_button_selector = 0x7f080137;
  public static final int hyprmx_chevron = 0x7f080138;
  public static final int hyprmx_close_button = 0x7f080139;
  public static final int hyprmx_close_gradient = 0x7f08013a;
  public static final int hyprmx_forward_button_selector = 0x7f08013b;
  public static final int hyprmx_inactive_back_arrow = 0x7f08013c;
  public static final int hyprmx_inactive_forward_arrow = 0x7f08013d;
  public static final int hyprmx_rounded_corner = 0x7f08013e;
  public static final int hyprmx_video_logo = 0x7f08013f;
  public static final int ia_close = 0x7f080140;
  public static final int ia_collapse = 0x7f080141;
  public static final int ia_expand = 0x7f080142;
  public static final int ia_heart = 0x7f080143;
  public static final int ia_ib_background = 0x7f080144;
  public static final int ia_ib_close = 0x7f080145;
  public static final int ia_ib_left_arrow = 0x7f080146;
  public static final int ia_ib_refresh = 0x7f080147;
  public static final int ia_ib_right_arrow = 0x7f080148;
  public static final int ia_ib_unleft_arrow = 0x7f080149;
  public static final int ia_ib_unright_arrow = 0x7f08014a;
  public static final int ia_ic_error = 0x7f08014b;
  public static final int ia_mute = 0x7f08014c;
  public static final int ia_play = 0x7f08014d;
  public static final int ia_progress_bar_drawable = 0x7f08014e;
  public static final int ia_round_overlay_bg = 0x7f08014f;
  public static final int ia_sel_expand_collapse = 0x7f080150;
  public static final int ia_sel_mute = 0x7f080151;
  public static final int ia_unmute = 0x7f080152;
  public static final int ic_aspect_ratio = 0x7f080153;
  public static final int ic_audiotrack = 0x7f080154;
  public static final int ic_calendar_black_24dp = 0x7f080155;
  public static final int ic_check = 0x7f080156;
  public static final int ic_chevron_left = 0x7f080157;
  public static final int ic_chevron_right = 0x7f080158;
  public static final int ic_clear_black_24dp = 0x7f080159;
  public static final int ic_default_album_image = 0x7f08015a;
  public static final int ic_edit_black_24dp = 0x7f08015b;
  public static final int ic_forward_30 = 0x7f08015c;
  public static final int ic_fullscreen = 0x7f08015d;
  public static final int ic_fullscreen_exit = 0x7f08015e;
  public static final int ic_happy_completed = 0x7f08015f;
  public static final int ic_happy_go = 0x7f080160;
  public static final int ic_help = 0x7f080161;
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080162;
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080163;
  public static final int ic_launch = 0x7f080164;
  public static final int ic_menu_arrow_down_black_24dp = 0x7f080165;
  public static final int ic_menu_arrow_up_black_24dp = 0x7f080166;
  public static final int ic_mtrl_checked_circle = 0x7f080167;
  public static final int ic_mtrl_chip_checked_black = 0x7f080168;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080169;
  public static final int ic_mtrl_chip_close_circle = 0x7f08016a;
  public static final int ic_notify_statusbar = 0x7f08016b;
  public static final int ic_pause_circle_filled = 0x7f08016c;
  public static final int ic_personal_close_selector = 0x7f08016d;
  public static final int ic_personal_popup_close_selector = 0x7f08016e;
  public static final int ic_play_circle_filled = 0x7f08016f;
  public static final int ic_replay_circle_filled = 0x7f080170;
  public static final int ic_rewind_10 = 0x7f080171;
  public static final int ic_scratch_pattern = 0x7f080172;
  public static final int ic_sd = 0x7f080173;
  public static final int ic_settings = 0x7f080174;
  public static final int ic_skip_next = 0x7f080175;
  public static final int ic_skip_previous = 0x7f080176;
  public static final int ic_speed = 0x7f080177;
  public static final int ic_subtitle_off = 0x7f080178;
  public static final int ic_subtitle_on = 0x7f080179;
  public static final int ic_unmute = 0x7f08017a;
  public static final int img_home_coin_bac2 = 0x7f08017b;
  public static final int img_no_network_close_selector = 0x7f08017c;
  public static final int invite_record_item_bg = 0x7f08017d;
  public static final int ios_back_drawable = 0x7f08017e;
  /**
   * This and the neighbouring selector entries are ordinary drawable IDs like the rest of the
   * class. Whether one picks an image by view state depends on the resource file, not on anything
   * in this class.
   */
  public static final int ios_thumb_selector = 0x7f08017f;
  public static final int ksw_md_thumb = 0x7f080180;
  public static final int language_item_bg = 0x7f080181;
  public static final int language_item_normal = 0x7f080182;
  public static final int language_item_selected = 0x7f080183;
  public static final int language_yes_btn_bg = 0x7f080184;
  public static final int launguage_no_btn_bg = 0x7f080185;
  public static final int letter_bg_red = 0x7f080186;
  public static final int letter_bg_yellow = 0x7f080187;
  public static final int letter_oval = 0x7f080188;
  public static final int line_words_container_bg = 0x7f080189;
  public static final int line_words_container_bg_green = 0x7f08018a;
  public static final int line_words_container_bg_orange = 0x7f08018b;
  public static final int loading_seek_bar_progress = 0x7f08018c;
  public static final int lucky_card_btn_bg = 0x7f08018d;
  public static final int lucky_card_exit_bg = 0x7f08018e;
  public static final int lucky_card_half_btn_bg = 0x7f08018f;
  public static final int lucky_card_more_btn_bg = 0x7f080190;
  public static final int lucky_card_quit_btn_bg = 0x7f080191;
  public static final int media_session_service_notification_ic_music_note = 0x7f080192;
  public static final int media_session_service_notification_ic_pause = 0x7f080193;
  public static final int media_session_service_notification_ic_play = 0x7f080194;
  public static final int media_session_service_notification_ic_skip_to_next = 0x7f080195;
  public static final int media_session_service_notification_ic_skip_to_previous = 0x7f080196;
  public static final int mini_wall_item_bg = 0x7f080197;
  public static final int mini_wall_item_icon_bg = 0x7f080198;
  public static final int mintegral_banner_close = 0x7f080199;
  public static final int mintegral_cm_backward = 0x7f08019a;
  public static final int mintegral_cm_backward_disabled = 0x7f08019b;
  public static final int mintegral_cm_backward_nor = 0x7f08019c;
  public static final int mintegral_cm_backward_selected = 0x7f08019d;
  public static final int mintegral_cm_end_animation = 0x7f08019e;
  public static final int mintegral_cm_exits = 0x7f08019f;
  public static final int mintegral_cm_exits_nor = 0x7f0801a0;
  public static final int mintegral_cm_exits_selected = 0x7f0801a1;
  public static final int mintegral_cm_forward = 0x7f0801a2;
  public static final int mintegral_cm_forward_disabled = 0x7f0801a3;
  public static final int mintegral_cm_forward_nor = 0x7f0801a4;
  public static final int mintegral_cm_forward_selected = 0x7f0801a5;
  public static final int mintegral_cm_head = 0x7f0801a6;
  public static final int mintegral_cm_highlight = 0x7f0801a7;
  public static final int mintegral_cm_progress = 0x7f0801a8;
  public static final int mintegral_cm_refresh = 0x7f0801a9;
  public static final int mintegral_cm_refresh_nor = 0x7f0801aa;
  public static final int mintegral_cm_refresh_selected = 0x7f0801ab;
  public static final int mintegral_cm_tail = 0x7f0801ac;
  public static final int mintegral_demo_star_nor = 0x7f0801ad;
  public static final int mintegral_demo_star_sel = 0x7f0801ae;
  public static final int mintegral_native_bg_loading_camera = 0x7f0801af;
  public static final int mintegral_nativex_close = 0x7f0801b0;
  public static final int mintegral_nativex_cta_land_nor = 0x7f0801b1;
  public static final int mintegral_nativex_cta_land_pre = 0x7f0801b2;
  public static final int mintegral_nativex_cta_por_nor = 0x7f0801b3;
  public static final int mintegral_nativex_cta_por_pre = 0x7f0801b4;
  public static final int mintegral_nativex_full_land_close = 0x7f0801b5;
  public static final int mintegral_nativex_full_protial_close = 0x7f0801b6;
  public static final int mintegral_nativex_fullview_background = 0x7f0801b7;
  public static final int mintegral_nativex_pause = 0x7f0801b8;
  public static final int mintegral_nativex_play = 0x7f0801b9;
  public static final int mintegral_nativex_play_bg = 0x7f0801ba;
  public static final int mintegral_nativex_play_progress = 0x7f0801bb;
  /**
   * The numbered names sound1 to sound8 map to consecutive IDs 0x7f0801bc to 0x7f0801c3. That
   * adjacency comes only from name sorting. Computing a frame's ID by adding an offset to sound1
   * holds only as long as no other name sorts between them.
   */
  public static final int mintegral_nativex_sound1 = 0x7f0801bc;
  public static final int mintegral_nativex_sound2 = 0x7f0801bd;
  public static final int mintegral_nativex_sound3 = 0x7f0801be;
  public static final int mintegral_nativex_sound4 = 0x7f0801bf;
  public static final int mintegral_nativex_sound5 = 0x7f0801c0;
  public static final int mintegral_nativex_sound6 = 0x7f0801c1;
  public static final int mintegral_nativex_sound7 = 0x7f0801c2;
  public static final int mintegral_nativex_sound8 = 0x7f0801c3;
  public static final int mintegral_nativex_sound_animation = 0x7f0801c4;
  public static final int mintegral_nativex_sound_bg = 0x7f0801c5;
  public static final int mintegral_nativex_sound_close = 0x7f0801c6;
  public static final int mintegral_nativex_sound_open = 0x7f0801c7;
  public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f0801c8;
  public static final int mintegral_reward_close = 0x7f0801c9;
  public static final int mintegral_reward_end_close_shape_oval = 0x7f0801ca;
  public static final int mintegral_reward_end_land_shape = 0x7f0801cb;
  public static final int mintegral_reward_end_pager_logo = 0x7f0801cc;
  public static final int mintegral_reward_end_shape_oval = 0x7f0801cd;
  public static final int mintegral_reward_shape_end_pager = 0x7f0801ce;
  public static final int mintegral_reward_shape_progress = 0x7f0801cf;
  public static final int mintegral_reward_sound_close = 0x7f0801d0;
  public static final int mintegral_reward_sound_open = 0x7f0801d1;
  public static final int mintegral_reward_vast_end_close = 0x7f0801d2;
  public static final int mintegral_reward_vast_end_ok = 0x7f0801d3;
  public static final int mintegral_video_common_alertview_bg = 0x7f0801d4;
  public static final int mintegral_video_common_alertview_cancel_bg = 0x7f0801d5;
  public static final int mintegral_video_common_alertview_cancel_bg_nor = 0x7f0801d6;
  public static final int mintegral_video_common_alertview_cancel_bg_pressed = 0x7f0801d7;
  public static final int mintegral_video_common_alertview_confirm_bg = 0x7f0801d8;
  public static final int mintegral_video_common_alertview_confirm_bg_nor = 0x7f0801d9;
  public static final int mintegral_video_common_alertview_confirm_bg_pressed = 0x7f0801da;
  public static final int mintegral_video_common_full_star = 0x7f0801db;
  public static final int mintegral_video_common_full_while_star = 0x7f0801dc;
  public static final int mintegral_video_common_half_star = 0x7f0801dd;
  public static final int mtrl_dialog_background = 0x7f0801de;
  public static final int mtrl_dropdown_arrow = 0x7f0801df;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801e0;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801e1;
  public static final int mtrl_ic_cancel = 0x7f0801e2;
  public static final int mtrl_ic_error = 0x7f0801e3;
  public static final int mtrl_popupmenu_background = 0x7f0801e4;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801e5;
  public static final int mtrl_tabs_default_indicator = 0x7f0801e6;
  public static final int mute_to_unmute = 0x7f0801e7;
  public static final int navigation_empty_icon = 0x7f0801e8;
  public static final int notification_action_background = 0x7f0801e9;
  public static final int notification_bg = 0x7f0801ea;
  public static final int notification_bg_low = 0x7f0801eb;
  public static final int notification_bg_low_normal = 0x7f0801ec;
  public static final int notification_bg_low_pressed = 0x7f0801ed;
  public static final int notification_bg_normal = 0x7f0801ee;
  public static final int notification_bg_normal_pressed = 0x7f0801ef;
  public static final int notification_icon_background = 0x7f0801f0;
  public static final int notification_template_icon_bg = 0x7f0801f1;
  public static final int notification_template_icon_low_bg = 0x7f0801f2;
  public static final int notification_tile_bg = 0x7f0801f3;
  public static final int notify_btn_bg = 0x7f0801f4;
  public static final int notify_panel_notification_icon_bg = 0x7f0801f5;
  public static final int offline_red_shape = 0x7f0801f6;
  public static final int props_confirm_bg = 0x7f0801f7;
  public static final int quiz_progress_mask = 0x7f0801f8;
  public static final int rate_emoji_bg = 0x7f0801f9;
  public static final int red_point_bg = 0x7f0801fa;
  public static final int redeem_btn_bg = 0x7f0801fb;
  public static final int redeem_edit_bg = 0x7f0801fc;
  public static final int redeem_edit_error_bg = 0x7f0801fd;
  /**
   * The name says "color", but this entry lives under type 0x08 with the drawables. It must be
   * loaded as a drawable, not through the color lookup, or the type will not match.
   */
  public static final int redeem_tv_color = 0x7f0801fe;
  public static final int repeat_tips_bg = 0x7f0801ff;
  public static final int reward_ad_action_bg = 0x7f080200;
  public static final int rewards_enter_bg = 0x7f080201;
  public static final int sample_footer_loading = 0x7f080202;
  public static final int sample_footer_loading_progress = 0x7f080203;
  public static final int shape_transparent = 0x7f080204;
  public static final int shop_item_bg = 0x7f080205;
  public static final int smaato_sdk_core_back = 0x7f080206;
  public static final int smaato_sdk_core_back_disabled = 0x7f080207;
  public static final int smaato_sdk_core_background = 0x7f080208;
  public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 0x7f080209;
  public static final int smaato_sdk_core_browser_progress_bar = 0x7f08020a;
  public static final int smaato_sdk_core_browser_top_button_layout_bg = 0x7f08020b;
  public static final int smaato_sdk_core_circle_close = 0x7f08020c;
  public static final int smaato_sdk_core_close = 0x7f08020d;
  public static final int smaato_sdk_core_forward = 0x7f08020e;
  public static final int smaato_sdk_core_forward_disabled = 0x7f08020f;
  public static final int smaato_sdk_core_ic_browser_background_selector = 0x7f080210;
  public static final int smaato_sdk_core_ic_browser_backward_selector = 0x7f080211;
  public static final int smaato_sdk_core_ic_browser_forward_selector = 0x7f080212;
  public static final int smaato_sdk_core_ic_browser_secure_connection = 0x7f080213;
  public static final int smaato_sdk_core_lock = 0x7f080214;
  public static final int smaato_sdk_core_open_in_browser = 0x7f080215;
  public static final int smaato_sdk_core_progress_bar = 0x7f080216;
  public static final int smaato_sdk_core_refresh = 0x7f080217;
  public static final int smaato_sdk_core_watermark = 0x7f080218;
  public static final int smaato_sdk_video_muted = 0x7f080219;
  public static final int smaato_sdk_video_skip = 0x7f08021a;
  public static final int smaato_sdk_video_unmuted = 0x7f08021b;
  /**
   * A name that sounds like a test entry still takes a slot in the numbering. Removing it
   * renumbers every entry that sorts after it, from 0x7f08021d onward.
   */
  public static final int test_custom_background = 0x7f08021c;
  public static final int tips_text_bg = 0x7f08021d;
  public static final int title_bar_gradient = 0x7f08021e;
  public static final int title_lv_bg = 0x7f08021f;
  public static final int tooltip_frame_dark = 0x7f080220;
  public static final int tooltip_frame_light = 0x7f080221;
  public static final int treasure_chest = 0x7f080222;
  public static final int unmute_to_mute = 0x7f080223;
  public static final int verify_error_bg = 0x7f080224;
  public static final int web_load_progress = 0x7f080225;
  public static final int wheel_bg = 0x7f080226;
  public static final int wheel_val = 0x7f080227;
  public static final int white_radius = 0x7f080228;
  public static final int word_count_down_btn_bg = 0x7f080229;
  public static final int word_desc_bg = 0x7f08022a;
  public static final int word_dic_bg = 0x7f08022b;
  public static final int word_play_guide_bg = 0x7f08022c;
  public static final int word_reward_content_bg = 0x7f08022d;
  public static final int word_reward_progress_bg = 0x7f08022e;
  /**
   * This is the last and highest ID. The count of entries is 0x022f - 0x0010 + 1 = 0x0220, which
   * is 544 drawables, one constant per line from the first entry to this one. A new entry whose
   * name sorts after this one would take 0x7f080230.
   */
  public static final int word_reward_progress_mask = 0x7f08022f;
}
