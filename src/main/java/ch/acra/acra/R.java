package ch.acra.acra;

public final class R {
    public static final class styleable {
        public static final int[] CoordinatorLayout_Layout = { 0x010100b3,
        0x7f0100ea, 0x7f0100eb, 0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int[] CoordinatorLayout = { 0x7f0100e8, 0x7f0100e9 };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] FontFamily = {
            0x7f01010c, 0x7f01010d, 0x7f01010e, 0x7f01010f,
            0x7f010110, 0x7f010111
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x7f010112,
            0x7f010113, 0x7f010114
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f090076;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f090077;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f09010b;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f09007a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f09007c;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f09007e;
        public static final int Widget_Compat_NotificationActionText = 0x7f09007f;
        public static final int Widget_Support_CoordinatorLayout = 0x7f090184;
    }
    public static final class string {
        public static final int not_used = 0x7f070086;
        public static final int status_bar_notification_info_overflow = 0x7f070025;
    }
    public static final class layout {
        public static final int notification_action = 0x7f04004a;
        public static final int notification_action_tombstone = 0x7f04004b;
        public static final int notification_template_custom_big = 0x7f040052;
        public static final int notification_template_icon_group = 0x7f040053;
        public static final int notification_template_part_chronometer = 0x7f040057;
        public static final int notification_template_part_time = 0x7f040058;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0b000a;
    }
    public static final class id {
        public static final int action_container = 0x7f0e0195;
        public static final int action_divider = 0x7f0e019c;
        public static final int action_image = 0x7f0e0196;
        public static final int action_text = 0x7f0e0197;
        public static final int actions = 0x7f0e01a5;
        public static final int async = 0x7f0e004e;
        public static final int blocking = 0x7f0e004f;
        public static final int bottom = 0x7f0e003c;
        public static final int chronometer = 0x7f0e01a1;
        public static final int end = 0x7f0e0040;
        public static final int forever = 0x7f0e0050;
        public static final int icon = 0x7f0e0088;
        public static final int icon_group = 0x7f0e01a6;
        public static final int info = 0x7f0e01a2;
        public static final int italic = 0x7f0e0051;
        public static final int left = 0x7f0e0042;
        public static final int line1 = 0x7f0e0008;
        public static final int line3 = 0x7f0e0009;
        public static final int none = 0x7f0e0029;
        public static final int normal = 0x7f0e0025;
        public static final int notification_background = 0x7f0e01a3;
        public static final int notification_main_column = 0x7f0e019e;
        public static final int notification_main_column_container = 0x7f0e019d;
        public static final int right = 0x7f0e0043;
        public static final int right_icon = 0x7f0e01a4;
        public static final int right_side = 0x7f0e019f;
        public static final int start = 0x7f0e0044;
        public static final int tag_transition_group = 0x7f0e0013;
        public static final int text = 0x7f0e0014;
        public static final int text2 = 0x7f0e0015;
        public static final int time = 0x7f0e01a0;
        public static final int title = 0x7f0e0019;
        public static final int top = 0x7f0e0045;
    }
    public static final class drawable {
        public static final int notification_action_background = 0x7f020083;
        public static final int notification_bg = 0x7f020084;
        public static final int notification_bg_low = 0x7f020085;
        public static final int notification_bg_low_normal = 0x7f020086;
        public static final int notification_bg_low_pressed = 0x7f020087;
        public static final int notification_bg_normal = 0x7f020088;
        public static final int notification_bg_normal_pressed = 0x7f020089;
        public static final int notification_icon_background = 0x7f02008a;
        public static final int notification_template_icon_bg = 0x7f020099;
        public static final int notification_template_icon_low_bg = 0x7f02009a;
        public static final int notification_tile_bg = 0x7f02008b;
        public static final int notify_panel_notification_icon_bg = 0x7f02008c;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f080064;
        public static final int compat_button_inset_vertical_material = 0x7f080065;
        public static final int compat_button_padding_horizontal_material = 0x7f080066;
        public static final int compat_button_padding_vertical_material = 0x7f080067;
        public static final int compat_control_corner_material = 0x7f080068;
        public static final int notification_action_icon_size = 0x7f0800c6;
        public static final int notification_action_text_size = 0x7f0800c7;
        public static final int notification_big_circle_margin = 0x7f0800c8;
        public static final int notification_content_margin_start = 0x7f08001a;
        public static final int notification_large_icon_height = 0x7f0800c9;
        public static final int notification_large_icon_width = 0x7f0800ca;
        public static final int notification_main_column_padding_top = 0x7f08001b;
        public static final int notification_media_narrow_margin = 0x7f08001c;
        public static final int notification_right_icon_size = 0x7f0800cb;
        public static final int notification_right_side_padding_top = 0x7f080018;
        public static final int notification_small_icon_background_padding = 0x7f0800cc;
        public static final int notification_small_icon_size_as_large = 0x7f0800cd;
        public static final int notification_subtext_size = 0x7f0800ce;
        public static final int notification_top_pad = 0x7f0800cf;
        public static final int notification_top_pad_large_text = 0x7f0800d0;
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f0c0000;
        public static final int notification_icon_bg_color = 0x7f0c004b;
        public static final int ripple_material_light = 0x7f0c0059;
        public static final int secondary_text_default_material_light = 0x7f0c005b;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
    }
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f010004;
        public static final int font = 0x7f010113;
        public static final int fontProviderAuthority = 0x7f01010c;
        public static final int fontProviderCerts = 0x7f01010f;
        public static final int fontProviderFetchStrategy = 0x7f010110;
        public static final int fontProviderFetchTimeout = 0x7f010111;
        public static final int fontProviderPackage = 0x7f01010d;
        public static final int fontProviderQuery = 0x7f01010e;
        public static final int fontStyle = 0x7f010112;
        public static final int fontWeight = 0x7f010114;
        public static final int keylines = 0x7f0100e8;
        public static final int layout_anchor = 0x7f0100eb;
        public static final int layout_anchorGravity = 0x7f0100ed;
        public static final int layout_behavior = 0x7f0100ea;
        public static final int layout_dodgeInsetEdges = 0x7f0100ef;
        public static final int layout_insetEdge = 0x7f0100ee;
        public static final int layout_keyline = 0x7f0100ec;
        public static final int statusBarBackground = 0x7f0100e9;
    }
}
