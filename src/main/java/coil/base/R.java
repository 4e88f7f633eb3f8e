package coil.base;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int alpha = 2130968690;

    public static int font = 2130968840;

    public static int fontProviderAuthority = 2130968842;

    public static int fontProviderCerts = 2130968843;

    public static int fontProviderFetchStrategy = 2130968845;

    public static int fontProviderFetchTimeout = 2130968846;

    public static int fontProviderPackage = 2130968847;

    public static int fontProviderQuery = 2130968848;

    public static int fontProviderSystemFontFamily = 2130968849;

    public static int fontStyle = 2130968850;

    public static int fontVariationSettings = 2130968851;

    public static int fontWeight = 2130968852;

    public static int lStar = 2130968883;

    public static int nestedScrollViewStyle = 2130968933;

    public static int queryPatterns = 2130968972;

    public static int shortcutMatchRequired = 2130969001;

    public static int ttcIndex = 2130969095;

    private attr() {
    }
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099688;

    public static int androidx_core_secondary_text_default_material_light = 2131099689;

    public static int notification_action_color_filter = 2131099872;

    public static int notification_icon_bg_color = 2131099873;

    public static int ripple_material_light = 2131099885;

    public static int secondary_text_default_material_light = 2131099887;

    private color() {
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165295;

    public static int compat_button_inset_vertical_material = 2131165296;

    public static int compat_button_padding_horizontal_material = 2131165297;

    public static int compat_button_padding_vertical_material = 2131165298;

    public static int compat_control_corner_material = 2131165299;

    public static int compat_notification_large_icon_max_height = 2131165300;

    public static int compat_notification_large_icon_max_width = 2131165301;

    public static int notification_action_icon_size = 2131165387;

    public static int notification_action_text_size = 2131165388;

    public static int notification_big_circle_margin = 2131165389;

    public static int notification_content_margin_start = 2131165390;

    public static int notification_large_icon_height = 2131165391;

    public static int notification_large_icon_width = 2131165392;

    public static int notification_main_column_padding_top = 2131165393;

    public static int notification_media_narrow_margin = 2131165394;

    public static int notification_right_icon_size = 2131165395;

    public static int notification_right_side_padding_top = 2131165396;

    public static int notification_small_icon_background_padding = 2131165397;

    public static int notification_small_icon_size_as_large = 2131165398;

    public static int notification_subtext_size = 2131165399;

    public static int notification_top_pad = 2131165400;

    public static int notification_top_pad_large_text = 2131165401;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int abc_vector_test = 2131230809;

    public static int ic_100tb = 2131231114;

    public static int notification_action_background = 2131231313;

    public static int notification_bg = 2131231314;

    public static int notification_bg_low = 2131231315;

    public static int notification_bg_low_normal = 2131231316;

    public static int notification_bg_low_pressed = 2131231317;

    public static int notification_bg_normal = 2131231318;

    public static int notification_bg_normal_pressed = 2131231319;

    public static int notification_icon_background = 2131231320;

    public static int notification_template_icon_bg = 2131231322;

    public static int notification_template_icon_low_bg = 2131231323;

    public static int notification_tile_bg = 2131231324;

    public static int notify_panel_notification_icon_bg = 2131231326;

    private drawable() {
    }
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131361798;

    public static int accessibility_custom_action_0 = 2131361799;

    public static int accessibility_custom_action_1 = 2131361800;

    public static int accessibility_custom_action_10 = 2131361801;

    public static int accessibility_custom_action_11 = 2131361802;

    public static int accessibility_custom_action_12 = 2131361803;

    public static int accessibility_custom_action_13 = 2131361804;

    public static int accessibility_custom_action_14 = 2131361805;

    public static int accessibility_custom_action_15 = 2131361806;

    public static int accessibility_custom_action_16 = 2131361807;

    public static int accessibility_custom_action_17 = 2131361808;

    public static int accessibility_custom_action_18 = 2131361809;

    public static int accessibility_custom_action_19 = 2131361810;

    public static int accessibility_custom_action_2 = 2131361811;

    public static int accessibility_custom_action_20 = 2131361812;

    public static int accessibility_custom_action_21 = 2131361813;

    public static int accessibility_custom_action_22 = 2131361814;

    public static int accessibility_custom_action_23 = 2131361815;

    public static int accessibility_custom_action_24 = 2131361816;

    public static int accessibility_custom_action_25 = 2131361817;

    public static int accessibility_custom_action_26 = 2131361818;

    public static int accessibility_custom_action_27 = 2131361819;

    public static int accessibility_custom_action_28 = 2131361820;

    public static int accessibility_custom_action_29 = 2131361821;

    public static int accessibility_custom_action_3 = 2131361822;

    public static int accessibility_custom_action_30 = 2131361823;

    public static int accessibility_custom_action_31 = 2131361824;

    public static int accessibility_custom_action_4 = 2131361825;

    public static int accessibility_custom_action_5 = 2131361826;

    public static int accessibility_custom_action_6 = 2131361827;

    public static int accessibility_custom_action_7 = 2131361828;

    public static int accessibility_custom_action_8 = 2131361829;

    public static int accessibility_custom_action_9 = 2131361830;

    public static int action_container = 2131361839;

    public static int action_divider = 2131361841;

    public static int action_image = 2131361842;

    public static int action_text = 2131361849;

    public static int actions = 2131361850;

    public static int async = 2131362050;

    public static int blocking = 2131362058;

    public static int chronometer = 2131362084;

    public static int coil_request_manager = 2131362087;

    public static int dialog_button = 2131362110;

    public static int forever = 2131362191;

    public static int icon = 2131362199;

    public static int icon_group = 2131362201;

    public static int info = 2131362207;

    public static int italic = 2131362213;

    public static int line1 = 2131362220;

    public static int line3 = 2131362221;

    public static int normal = 2131362431;

    public static int notification_background = 2131362432;

    public static int notification_main_column = 2131362433;

    public static int notification_main_column_container = 2131362434;

    public static int right_icon = 2131362458;

    public static int right_side = 2131362459;

    public static int tag_accessibility_actions = 2131362506;

    public static int tag_accessibility_clickable_spans = 2131362507;

    public static int tag_accessibility_heading = 2131362508;

    public static int tag_accessibility_pane_title = 2131362509;

    public static int tag_on_apply_window_listener = 2131362510;

    public static int tag_on_receive_content_listener = 2131362511;

    public static int tag_on_receive_content_mime_types = 2131362512;

    public static int tag_screen_reader_focusable = 2131362513;

    public static int tag_state_description = 2131362514;

    public static int tag_transition_group = 2131362515;

    public static int tag_unhandled_key_event_manager = 2131362516;

    public static int tag_unhandled_key_listeners = 2131362517;

    public static int tag_window_insets_animation_callback = 2131362518;

    public static int text = 2131362519;

    public static int text2 = 2131362520;

    public static int time = 2131362525;

    public static int title = 2131362526;

    public static int view_tree_lifecycle_owner = 2131362538;

    private id() {
    }
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427339;

    private integer() {
    }
  }

  public static final class layout {
    public static int custom_dialog = 2131558529;

    public static int notification_action = 2131558623;

    public static int notification_action_tombstone = 2131558624;

    public static int notification_template_custom_big = 2131558631;

    public static int notification_template_icon_group = 2131558632;

    public static int notification_template_part_chronometer = 2131558636;

    public static int notification_template_part_time = 2131558637;

    private layout() {
    }
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131886479;

    private string() {
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131951941;

    public static int TextAppearance_Compat_Notification_Info = 2131951942;

    public static int TextAppearance_Compat_Notification_Line2 = 2131951944;

    public static int TextAppearance_Compat_Notification_Time = 2131951947;

    public static int TextAppearance_Compat_Notification_Title = 2131951949;

    public static int Widget_Compat_NotificationActionContainer = 2131952063;

    public static int Widget_Compat_NotificationActionText = 2131952064;

    private style() {
    }
  }

  public static final class styleable {
    public static int AnimatedStateListDrawableCompat_android_constantSize = 3;

    public static int AnimatedStateListDrawableCompat_android_dither;

    public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;

    public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;

    public static int AnimatedStateListDrawableCompat_android_variablePadding = 2;

    public static int AnimatedStateListDrawableCompat_android_visible = 1;

    public static int AnimatedStateListDrawableItem_android_drawable = 1;

    public static int AnimatedStateListDrawableItem_android_id;

    public static int AnimatedStateListDrawableTransition_android_drawable;

    public static int AnimatedStateListDrawableTransition_android_fromId = 2;

    public static int AnimatedStateListDrawableTransition_android_reversible = 3;

    public static int AnimatedStateListDrawableTransition_android_toId = 1;

    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int StateListDrawableItem_android_drawable;

    public static int StateListDrawable_android_constantSize = 3;

    public static int StateListDrawable_android_dither;

    public static int StateListDrawable_android_enterFadeDuration = 4;

    public static int StateListDrawable_android_exitFadeDuration = 5;

    public static int StateListDrawable_android_variablePadding = 2;

    public static int StateListDrawable_android_visible = 1;

    public static int[] AnimatedStateListDrawableCompat = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static int[] AnimatedStateListDrawableItem = new int[] {
      16842960, 16843161
    };

    public static int[] AnimatedStateListDrawableTransition = new int[] {
      16843161, 16843849, 16843850, 16843851
    };

    public static int[] Capability = new int[] {
      2130968972, 2130969001
    };

    public static int[] ColorStateListItem = new int[] {
      16843173, 16843551, 16844359, 2130968690, 2130968883
    };

    public static int[] FontFamily = new int[] {
      2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849
    };

    public static int[] FontFamilyFont = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130968840, 2130968850, 2130968851, 2130968852, 2130969095
    };

    public static int[] GradientColor = new int[] {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static int[] GradientColorItem = new int[] {
      16843173, 16844052
    };

    public static int[] StateListDrawable = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static int[] StateListDrawableItem = new int[] {
      16843161
    };

    private styleable() {
    }
  }
}
