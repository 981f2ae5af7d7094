package androidx.core;

public final class R {

    public static final class attr {
        public static final int font = 2130903328;
        public static final int fontProviderAuthority = 2130903330;
        public static final int fontProviderCerts = 2130903331;
        public static final int fontProviderFetchStrategy = 2130903332;
        public static final int fontProviderFetchTimeout = 2130903333;
        public static final int fontProviderPackage = 2130903334;
        public static final int fontProviderQuery = 2130903335;
        public static final int fontStyle = 2130903336;
        public static final int fontVariationSettings = 2130903337;
        public static final int fontWeight = 2130903338;
        public static final int ttcIndex = 2130903869;
        public static final int alpha = 2130903085;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034360;
        public static final int notification_icon_bg_color = 2131034361;
        public static final int ripple_material_light = 2131034379;
        public static final int secondary_text_default_material_light = 2131034381;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_control_corner_material = 2131099730;
        public static final int compat_notification_large_icon_max_height = 2131099731;
        public static final int compat_notification_large_icon_max_width = 2131099732;
        public static final int notification_action_icon_size = 2131100132;
        public static final int notification_action_text_size = 2131100133;
        public static final int notification_big_circle_margin = 2131100134;
        public static final int notification_content_margin_start = 2131100135;
        public static final int notification_large_icon_height = 2131100136;
        public static final int notification_large_icon_width = 2131100137;
        public static final int notification_main_column_padding_top = 2131100138;
        public static final int notification_media_narrow_margin = 2131100139;
        public static final int notification_right_icon_size = 2131100140;
        public static final int notification_right_side_padding_top = 2131100141;
        public static final int notification_small_icon_background_padding = 2131100142;
        public static final int notification_small_icon_size_as_large = 2131100143;
        public static final int notification_subtext_size = 2131100144;
        public static final int notification_top_pad = 2131100145;
        public static final int notification_top_pad_large_text = 2131100146;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165780;
        public static final int notification_bg = 2131165781;
        public static final int notification_bg_low = 2131165782;
        public static final int notification_bg_low_normal = 2131165783;
        public static final int notification_bg_low_pressed = 2131165784;
        public static final int notification_bg_normal = 2131165785;
        public static final int notification_bg_normal_pressed = 2131165786;
        public static final int notification_icon_background = 2131165787;
        public static final int notification_template_icon_bg = 2131165788;
        public static final int notification_template_icon_low_bg = 2131165789;
        public static final int notification_tile_bg = 2131165790;
        public static final int notify_panel_notification_icon_bg = 2131165791;
    }

    public static final class id {
        public static final int action_container = 2131296385;
        public static final int action_divider = 2131296387;
        public static final int action_image = 2131296391;
        public static final int action_text = 2131296397;
        public static final int actions = 2131296398;
        public static final int async = 2131296410;
        public static final int blocking = 2131296423;
        public static final int chronometer = 2131296509;
        public static final int forever = 2131296628;
        public static final int icon = 2131296686;
        public static final int icon_group = 2131296688;
        public static final int info = 2131296731;
        public static final int italic = 2131296751;
        public static final int line1 = 2131296823;
        public static final int line3 = 2131296824;
        public static final int normal = 2131296900;
        public static final int notification_background = 2131296901;
        public static final int notification_main_column = 2131296902;
        public static final int notification_main_column_container = 2131296903;
        public static final int right_icon = 2131296991;
        public static final int right_side = 2131296992;
        public static final int tag_transition_group = 2131297134;
        public static final int tag_unhandled_key_event_manager = 2131297135;
        public static final int tag_unhandled_key_listeners = 2131297136;
        public static final int text = 2131297142;
        public static final int text2 = 2131297143;
        public static final int time = 2131297204;
        public static final int title = 2131297207;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361841;
    }

    public static final class layout {
        public static final int notification_action = 2131493256;
        public static final int notification_action_tombstone = 2131493257;
        public static final int notification_template_custom_big = 2131493264;
        public static final int notification_template_icon_group = 2131493265;
        public static final int notification_template_part_chronometer = 2131493269;
        public static final int notification_template_part_time = 2131493270;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131690070;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755339;
        public static final int TextAppearance_Compat_Notification_Info = 2131755340;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755342;
        public static final int TextAppearance_Compat_Notification_Time = 2131755345;
        public static final int TextAppearance_Compat_Notification_Title = 2131755347;
        public static final int Widget_Compat_NotificationActionContainer = 2131755553;
        public static final int Widget_Compat_NotificationActionText = 2131755554;
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130903085};
        public static final int[] FontFamily = {2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903328, 2130903336, 2130903337, 2130903338, 2130903869};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        static {
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColor_android_startColor = 0;
            GradientColor_android_endColor = 1;
            GradientColor_android_type = 2;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_tileMode = 6;
            GradientColor_android_centerColor = 7;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_alpha = 2;
        }
    }
}
