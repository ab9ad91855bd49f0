package hole19.core.strings;

public final class R {
  public static final class attr {
    public static int alpha = 2130968633;

    public static int font = 2130969258;

    public static int fontProviderAuthority = 2130969260;

    public static int fontProviderCerts = 2130969261;

    public static int fontProviderFallbackQuery = 2130969262;

    public static int fontProviderFetchStrategy = 2130969263;

    public static int fontProviderFetchTimeout = 2130969264;

    public static int fontProviderPackage = 2130969265;

    public static int fontProviderQuery = 2130969266;

    public static int fontProviderSystemFontFamily = 2130969267;

    public static int fontStyle = 2130969268;

    public static int fontVariationSettings = 2130969269;

    public static int fontWeight = 2130969270;

    public static int lStar = 2130969420;

    public static int nestedScrollViewStyle = 2130969726;

    public static int queryPatterns = 2130969869;

    public static int shortcutMatchRequired = 2130969958;

    public static int ttcIndex = 2130970328;
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099675;

    public static int androidx_core_secondary_text_default_material_light = 2131099676;

    public static int call_notification_answer_color = 2131099704;

    public static int call_notification_decline_color = 2131099705;

    public static int notification_action_color_filter = 2131100917;

    public static int notification_icon_bg_color = 2131100918;

    public static int vector_tint_color = 2131101504;

    public static int vector_tint_theme_color = 2131101505;
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165338;

    public static int compat_button_inset_vertical_material = 2131165339;

    public static int compat_button_padding_horizontal_material = 2131165340;

    public static int compat_button_padding_vertical_material = 2131165341;

    public static int compat_control_corner_material = 2131165342;

    public static int compat_notification_large_icon_max_height = 2131165343;

    public static int compat_notification_large_icon_max_width = 2131165344;

    public static int notification_action_icon_size = 2131166400;

    public static int notification_action_text_size = 2131166401;

    public static int notification_big_circle_margin = 2131166402;

    public static int notification_content_margin_start = 2131166403;

    public static int notification_large_icon_height = 2131166404;

    public static int notification_large_icon_width = 2131166405;

    public static int notification_main_column_padding_top = 2131166406;

    public static int notification_media_narrow_margin = 2131166407;

    public static int notification_right_icon_size = 2131166408;

    public static int notification_right_side_padding_top = 2131166409;

    public static int notification_small_icon_background_padding = 2131166410;

    public static int notification_small_icon_size_as_large = 2131166411;

    public static int notification_subtext_size = 2131166412;

    public static int notification_top_pad = 2131166413;

    public static int notification_top_pad_large_text = 2131166414;
  }

  public static final class drawable {
    public static int ic_call_answer = 2131231191;

    public static int ic_call_answer_low = 2131231192;

    public static int ic_call_answer_video = 2131231193;

    public static int ic_call_answer_video_low = 2131231194;

    public static int ic_call_decline = 2131231195;

    public static int ic_call_decline_low = 2131231196;

    public static int notification_action_background = 2131231692;

    public static int notification_bg = 2131231693;

    public static int notification_bg_low = 2131231694;

    public static int notification_bg_low_normal = 2131231695;

    public static int notification_bg_low_pressed = 2131231696;

    public static int notification_bg_normal = 2131231697;

    public static int notification_bg_normal_pressed = 2131231698;

    public static int notification_icon_background = 2131231699;

    public static int notification_oversize_large_icon_bg = 2131231700;

    public static int notification_template_icon_bg = 2131231701;

    public static int notification_template_icon_low_bg = 2131231702;

    public static int notification_tile_bg = 2131231703;

    public static int notify_panel_notification_icon_bg = 2131231704;
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131427364;

    public static int accessibility_custom_action_0 = 2131427365;

    public static int accessibility_custom_action_1 = 2131427366;

    public static int accessibility_custom_action_10 = 2131427367;

    public static int accessibility_custom_action_11 = 2131427368;

    public static int accessibility_custom_action_12 = 2131427369;

    public static int accessibility_custom_action_13 = 2131427370;

    public static int accessibility_custom_action_14 = 2131427371;

    public static int accessibility_custom_action_15 = 2131427372;

    public static int accessibility_custom_action_16 = 2131427373;

    public static int accessibility_custom_action_17 = 2131427374;

    public static int accessibility_custom_action_18 = 2131427375;

    public static int accessibility_custom_action_19 = 2131427376;

    public static int accessibility_custom_action_2 = 2131427377;

    public static int accessibility_custom_action_20 = 2131427378;

    public static int accessibility_custom_action_21 = 2131427379;

    public static int accessibility_custom_action_22 = 2131427380;

    public static int accessibility_custom_action_23 = 2131427381;

    public static int accessibility_custom_action_24 = 2131427382;

    public static int accessibility_custom_action_25 = 2131427383;

    public static int accessibility_custom_action_26 = 2131427384;

    public static int accessibility_custom_action_27 = 2131427385;

    public static int accessibility_custom_action_28 = 2131427386;

    public static int accessibility_custom_action_29 = 2131427387;

    public static int accessibility_custom_action_3 = 2131427388;

    public static int accessibility_custom_action_30 = 2131427389;

    public static int accessibility_custom_action_31 = 2131427390;

    public static int accessibility_custom_action_4 = 2131427391;

    public static int accessibility_custom_action_5 = 2131427392;

    public static int accessibility_custom_action_6 = 2131427393;

    public static int accessibility_custom_action_7 = 2131427394;

    public static int accessibility_custom_action_8 = 2131427395;

    public static int accessibility_custom_action_9 = 2131427396;

    public static int action_container = 2131427419;

    public static int action_divider = 2131427423;

    public static int action_image = 2131427430;

    public static int action_text = 2131427450;

    public static int actions = 2131427452;

    public static int androidx_compose_ui_view_composition_context = 2131427515;

    public static int async = 2131427529;

    public static int binding_reference = 2131427596;

    public static int blocking = 2131427600;

    public static int chronometer = 2131427774;

    public static int compose_prefetch_scheduler = 2131427935;

    public static int compose_view_saveable_id_tag = 2131427936;

    public static int consume_window_insets_tag = 2131427946;

    public static int dialog_button = 2131428100;

    public static int edit_text_id = 2131428171;

    public static int forever = 2131428367;

    public static int hide_graphics_layer_in_inspector_tag = 2131428514;

    public static int hide_ime_id = 2131428515;

    public static int hide_in_inspector_tag = 2131428516;

    public static int icon = 2131428576;

    public static int icon_group = 2131428579;

    public static int info = 2131428619;

    public static int inspection_slot_table_set = 2131428634;

    public static int italic = 2131428654;

    public static int line1 = 2131428761;

    public static int line3 = 2131428762;

    public static int normal = 2131429057;

    public static int notification_background = 2131429068;

    public static int notification_main_column = 2131429070;

    public static int notification_main_column_container = 2131429071;

    public static int report_drawn = 2131429498;

    public static int right_icon = 2131429540;

    public static int right_side = 2131429541;

    public static int tag_accessibility_actions = 2131429961;

    public static int tag_accessibility_clickable_spans = 2131429962;

    public static int tag_accessibility_heading = 2131429963;

    public static int tag_accessibility_pane_title = 2131429964;

    public static int tag_on_apply_window_listener = 2131429966;

    public static int tag_on_receive_content_listener = 2131429967;

    public static int tag_on_receive_content_mime_types = 2131429968;

    public static int tag_screen_reader_focusable = 2131429969;

    public static int tag_state_description = 2131429970;

    public static int tag_transition_group = 2131429972;

    public static int tag_unhandled_key_event_manager = 2131429973;

    public static int tag_unhandled_key_listeners = 2131429974;

    public static int tag_window_insets_animation_callback = 2131429975;

    public static int text = 2131430034;

    public static int text2 = 2131430035;

    public static int time = 2131430085;

    public static int title = 2131430091;

    public static int view_tree_disjoint_parent = 2131430289;

    public static int view_tree_lifecycle_owner = 2131430290;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131430292;

    public static int view_tree_saved_state_registry_owner = 2131430293;

    public static int view_tree_view_model_store_owner = 2131430294;

    public static int wrapped_composition_tag = 2131430331;
  }

  public static final class integer {
    public static int m3c_window_layout_in_display_cutout_mode = 2131492911;

    public static int status_bar_notification_info_maxnum = 2131492944;
  }

  public static final class layout {
    public static int custom_dialog = 2131624117;

    public static int ime_base_split_test_activity = 2131624237;

    public static int ime_secondary_split_test_activity = 2131624238;

    public static int notification_action = 2131624413;

    public static int notification_action_tombstone = 2131624414;

    public static int notification_template_custom_big = 2131624421;

    public static int notification_template_icon_group = 2131624422;

    public static int notification_template_part_chronometer = 2131624426;

    public static int notification_template_part_time = 2131624427;
  }

  public static final class string {
    public static int call_notification_answer_action = 2132017313;

    public static int call_notification_answer_video_action = 2132017314;

    public static int call_notification_decline_action = 2132017315;

    public static int call_notification_hang_up_action = 2132017316;

    public static int call_notification_incoming_text = 2132017317;

    public static int call_notification_ongoing_text = 2132017318;

    public static int call_notification_screening_text = 2132017319;

    public static int close_drawer = 2132017391;

    public static int close_sheet = 2132017392;

    public static int default_error_message = 2132017796;

    public static int default_popup_window_title = 2132017798;

    public static int dropdown_menu = 2132017847;

    public static int general_add = 2132018010;

    public static int general_back = 2132018020;

    public static int general_cancel = 2132018023;

    public static int general_clear = 2132018027;

    public static int general_close = 2132018028;

    public static int general_delete = 2132018044;

    public static int general_done = 2132018051;

    public static int general_edit = 2132018056;

    public static int general_error = 2132018062;

    public static int general_genericError = 2132018075;

    public static int general_ignore = 2132018084;

    public static int general_loading = 2132018106;

    public static int general_more = 2132018120;

    public static int general_next = 2132018128;

    public static int general_no = 2132018129;

    public static int general_ok = 2132018141;

    public static int general_save = 2132018175;

    public static int general_search = 2132018179;

    public static int general_send = 2132018184;

    public static int general_sideGame = 2132018192;

    public static int general_submit = 2132018199;

    public static int general_tryAgain = 2132018216;

    public static int general_viewAll = 2132018224;

    public static int general_warning = 2132018225;

    public static int general_yes = 2132018231;

    public static int in_progress = 2132018375;

    public static int indeterminate = 2132018376;

    public static int m3c_bottom_sheet_collapse_description = 2132018457;

    public static int m3c_bottom_sheet_dismiss_description = 2132018458;

    public static int m3c_bottom_sheet_drag_handle_description = 2132018459;

    public static int m3c_bottom_sheet_expand_description = 2132018460;

    public static int m3c_bottom_sheet_pane_title = 2132018461;

    public static int m3c_date_input_headline = 2132018462;

    public static int m3c_date_input_headline_description = 2132018463;

    public static int m3c_date_input_invalid_for_pattern = 2132018464;

    public static int m3c_date_input_invalid_not_allowed = 2132018465;

    public static int m3c_date_input_invalid_year_range = 2132018466;

    public static int m3c_date_input_label = 2132018467;

    public static int m3c_date_input_no_input_description = 2132018468;

    public static int m3c_date_input_title = 2132018469;

    public static int m3c_date_picker_headline = 2132018470;

    public static int m3c_date_picker_headline_description = 2132018471;

    public static int m3c_date_picker_navigate_to_year_description = 2132018472;

    public static int m3c_date_picker_no_selection_description = 2132018473;

    public static int m3c_date_picker_scroll_to_earlier_years = 2132018474;

    public static int m3c_date_picker_scroll_to_later_years = 2132018475;

    public static int m3c_date_picker_switch_to_calendar_mode = 2132018476;

    public static int m3c_date_picker_switch_to_day_selection = 2132018477;

    public static int m3c_date_picker_switch_to_input_mode = 2132018478;

    public static int m3c_date_picker_switch_to_next_month = 2132018479;

    public static int m3c_date_picker_switch_to_previous_month = 2132018480;

    public static int m3c_date_picker_switch_to_year_selection = 2132018481;

    public static int m3c_date_picker_title = 2132018482;

    public static int m3c_date_picker_today_description = 2132018483;

    public static int m3c_date_picker_year_picker_pane_title = 2132018484;

    public static int m3c_date_range_input_invalid_range_input = 2132018485;

    public static int m3c_date_range_input_title = 2132018486;

    public static int m3c_date_range_picker_day_in_range = 2132018487;

    public static int m3c_date_range_picker_end_headline = 2132018488;

    public static int m3c_date_range_picker_scroll_to_next_month = 2132018489;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2132018490;

    public static int m3c_date_range_picker_start_headline = 2132018491;

    public static int m3c_date_range_picker_title = 2132018492;

    public static int m3c_dialog = 2132018493;

    public static int m3c_dropdown_menu_collapsed = 2132018494;

    public static int m3c_dropdown_menu_expanded = 2132018495;

    public static int m3c_dropdown_menu_toggle = 2132018496;

    public static int m3c_floating_toolbar_collapse = 2132018497;

    public static int m3c_floating_toolbar_expand = 2132018498;

    public static int m3c_search_bar_search = 2132018499;

    public static int m3c_snackbar_dismiss = 2132018500;

    public static int m3c_snackbar_pane_title = 2132018501;

    public static int m3c_suggestions_available = 2132018502;

    public static int m3c_time_input_dialog_title = 2132018503;

    public static int m3c_time_picker_am = 2132018504;

    public static int m3c_time_picker_dialog_title = 2132018505;

    public static int m3c_time_picker_hour = 2132018506;

    public static int m3c_time_picker_hour_24h_suffix = 2132018507;

    public static int m3c_time_picker_hour_selection = 2132018508;

    public static int m3c_time_picker_hour_suffix = 2132018509;

    public static int m3c_time_picker_hour_text_field = 2132018510;

    public static int m3c_time_picker_minute = 2132018511;

    public static int m3c_time_picker_minute_selection = 2132018512;

    public static int m3c_time_picker_minute_suffix = 2132018513;

    public static int m3c_time_picker_minute_text_field = 2132018514;

    public static int m3c_time_picker_period_toggle_description = 2132018515;

    public static int m3c_time_picker_pm = 2132018516;

    public static int m3c_time_picker_toggle_keyboard = 2132018517;

    public static int m3c_time_picker_toggle_touch = 2132018518;

    public static int m3c_tooltip_long_press_label = 2132018519;

    public static int m3c_tooltip_pane_description = 2132018520;

    public static int m3c_wide_navigation_rail_close_rail = 2132018521;

    public static int m3c_wide_navigation_rail_pane_title = 2132018522;

    public static int navigation_menu = 2132018640;

    public static int not_selected = 2132018641;

    public static int range_end = 2132019317;

    public static int range_start = 2132019318;

    public static int selected = 2132019780;

    public static int snackbar_pane_title = 2132019889;

    public static int state_empty = 2132019892;

    public static int state_off = 2132019893;

    public static int state_on = 2132019894;

    public static int status_bar_notification_info_overflow = 2132019895;

    public static int switch_role = 2132019898;

    public static int tab = 2132019904;

    public static int template_percent = 2132019909;

    public static int tooltip_description = 2132019913;

    public static int tooltip_label = 2132019914;
  }

  public static final class style {
    public static int DialogWindowTheme = 2132083161;

    public static int EdgeToEdgeFloatingDialogTheme = 2132083162;

    public static int EdgeToEdgeFloatingDialogWindowTheme = 2132083163;

    public static int FloatingDialogWindowTheme = 2132083207;

    public static int TextAppearance_Compat_Notification = 2132083528;

    public static int TextAppearance_Compat_Notification_Info = 2132083529;

    public static int TextAppearance_Compat_Notification_Line2 = 2132083531;

    public static int TextAppearance_Compat_Notification_Time = 2132083534;

    public static int TextAppearance_Compat_Notification_Title = 2132083536;

    public static int Widget_Compat_NotificationActionContainer = 2132084044;

    public static int Widget_Compat_NotificationActionText = 2132084045;
  }

  public static final class styleable {
    public static int[] Capability = { 2130969869, 2130969958 };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968633, 2130969420 };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267 };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969258, 2130969268, 2130969269, 2130969270, 2130970328 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem = { 16843173, 16844052 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;
  }
}
