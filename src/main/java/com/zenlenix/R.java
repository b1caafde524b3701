package com.zenlenix;

public final class R {
/**
 * Attribute IDs, consecutive in declaration order. R$styleable.CommonShapeButton lists the same
 * values in the same order.
 */
public static final class attr {
    public static final int csb_activeEnable = 2130968877;
    public static final int csb_cornerPosition = 2130968878;
    public static final int csb_cornerRadius = 2130968879;
    public static final int csb_drawablePosition = 2130968880;
    public static final int csb_endColor = 2130968881;
    public static final int csb_fillColor = 2130968882;
    public static final int csb_orientation = 2130968883;
    public static final int csb_pressedColor = 2130968884;
    public static final int csb_shapeMode = 2130968885;
    public static final int csb_startColor = 2130968886;
    public static final int csb_strokeColor = 2130968887;
    public static final int csb_strokeWidth = 2130968888;
}
/**
 * Color IDs. Each must match its entry in the packaged resource table, and callers look them up by
 * value. Their order in this class carries no meaning: white (2131100368) is listed after blue2
 * (2131099702), and colorAccent (2131099718) after white, though neither follows numeric order.
 */
public static final class color {
    public static final int bg_btn_processed = 2131099688;
    public static final int bg_f2 = 2131099689;
    public static final int bg_purple = 2131099690;
    public static final int bg_purple_4 = 2131099691;
    public static final int bg_staff_audit_remark = 2131099692;
    public static final int bg_suggestion_type = 2131099693;
    public static final int black = 2131099694;
    public static final int black2 = 2131099695;
    public static final int black_trans = 2131099696;
    public static final int black_trans_128 = 2131099697;
    public static final int black_trans_191 = 2131099698;
    public static final int black_trans_45 = 2131099699;
    public static final int black_trans_6 = 2131099700;
    public static final int blue = 2131099701;
    public static final int blue2 = 2131099702;
    /**
     * Listed out of numeric order. Moving entries is harmless, but changing a value breaks every
     * lookup that uses it.
     */
    public static final int white = 2131100368;
    public static final int colorAccent = 2131099718;
    public static final int colorPrimary = 2131099719;
    public static final int colorPrimaryDark = 2131099720;
    public static final int color_yellow = 2131099743;
    public static final int color_yellow_7 = 2131099744;
    public static final int color_yellow_d8 = 2131099745;
    public static final int crystal_clear = 2131099746;
    public static final int div_gray = 2131099789;
    public static final int drop_pop_menu_bg_color = 2131099790;
    public static final int good_introduce_black = 2131099796;
    public static final int gray = 2131099797;
    public static final int gray_8 = 2131099798;
    public static final int gray_9 = 2131099799;
    public static final int green = 2131099800;
    public static final int green_a = 2131099801;
    public static final int green_e = 2131099802;
    public static final int lig = 2131099839;
    public static final int light_pink = 2131099840;
    public static final int light_red = 2131099841;
    public static final int msg_swip_btn_color = 2131100257;
    public static final int orange = 2131100312;
    public static final int orange2 = 2131100313;
    public static final int pink = 2131100314;
    public static final int red_colors = 2131100327;
    public static final int text_3 = 2131100346;
    public static final int text_6 = 2131100347;
    public static final int text_8 = 2131100348;
    public static final int text_9 = 2131100349;
    public static final int text_a = 2131100350;
    public static final int text_ac = 2131100351;
    public static final int text_color_staff_audit_remark = 2131100352;
    public static final int text_d = 2131100353;
    public static final int text_e = 2131100354;
    public static final int text_orange = 2131100355;
    public static final int transparent = 2131100358;
    public static final int viewfinder_mask = 2131100367;
}
/**
 * Drawable IDs. progressbar_circle also appears in R$layout with a different ID, because each
 * resource type has its own range.
 */
public static final class drawable {
    public static final int bg_bottom_sheet_dialog = 2131230817;
    public static final int circle_green15_color = 2131230830;
    public static final int icon_back = 2131230880;
    public static final int icon_update = 2131230881;
    public static final int loading_gif = 2131231087;
    public static final int no_network = 2131231118;
    public static final int not_data = 2131231119;
    public static final int progressbar_circle = 2131231132;
    public static final int shape_radius10_white = 2131231136;
}
/**
 * View IDs, matched by value against the IDs in inflated layouts. Renaming a field here without
 * changing its value changes no lookup.
 */
public static final class id {
    public static final int LEFT_RIGHT = 2131361799;
    public static final int TOP_BOTTOM = 2131361809;
    public static final int bottom = 2131361901;
    public static final int content = 2131361974;
    public static final int edit_host = 2131362036;
    public static final int img_status = 2131362102;
    public static final int item_click_support = 2131362114;
    public static final int layout_btn = 2131362719;
    public static final int layout_btn_spilt_line = 2131362720;
    public static final int layout_common_list = 2131362721;
    public static final int layout_input = 2131362722;
    public static final int layout_loading_status = 2131362723;
    public static final int layout_swipe_refresh_common_recycler = 2131362725;
    public static final int left = 2131362726;
    public static final int line = 2131362730;
    public static final int list_view = 2131362736;
    public static final int message = 2131362776;
    public static final int negativeButton = 2131362821;
    public static final int oval = 2131362840;
    public static final int positiveButton = 2131362860;
    public static final int progress_bar = 2131362864;
    public static final int rectangle = 2131362869;
    public static final int right = 2131362876;
    public static final int ring = 2131362884;
    /**
     * This view ID is unrelated to R$layout.title (2131558748) even though the names are the same.
     * Using one in place of the other finds the wrong resource or none.
     */
    public static final int title = 2131363064;
    public static final int title_left_bt = 2131363068;
    public static final int title_left_btn = 2131363069;
    public static final int title_name = 2131363070;
    public static final int title_right_bt = 2131363071;
    public static final int title_right_btn = 2131363072;
    public static final int title_rl_bg = 2131363073;
    public static final int top = 2131363122;
    public static final int txt_left_tv = 2131363197;
    public static final int txt_retry_btn = 2131363200;
    public static final int txt_right_tv = 2131363201;
    /**
     * txt_title is listed before txt_tips although its ID is one higher; order in the class does
     * not matter.
     */
    public static final int txt_title = 2131363206;
    public static final int txt_tips = 2131363205;
}
public static final class layout {
    public static final int activity_debug_host_select = 2131558445;
    public static final int dialog_debug_host_select_bottom_sheet = 2131558476;
    public static final int fragment_common_list_view = 2131558478;
    public static final int layout_list_loading_status = 2131558641;
    public static final int layout_loading_dialog_circle = 2131558643;
    public static final int layout_tips_dialog = 2131558644;
    /**
     * Shares its name with R$drawable.progressbar_circle, but it is a separate layout ID, and the
     * two are not interchangeable.
     */
    public static final int progressbar_circle = 2131558713;
    public static final int title = 2131558748;
}
/**
 * String IDs, consecutive in declaration order from 2131820745 to 2131820754, one per entry.
 */
public static final class string {
    public static final int soft_update_app_name = 2131820745;
    public static final int soft_update_cancel = 2131820746;
    public static final int soft_update_info = 2131820747;
    public static final int soft_update_info_force = 2131820748;
    public static final int soft_update_later = 2131820749;
    public static final int soft_update_later_force = 2131820750;
    public static final int soft_update_no = 2131820751;
    public static final int soft_update_title = 2131820752;
    public static final int soft_update_updatebtn = 2131820753;
    public static final int soft_updating = 2131820754;
}
public static final class style {
    /**
     * Style IDs, for places that expect a style or theme resource.
     */
    public static final int BottomSheetDialog = 2131886357;
    public static final int CommonDialog = 2131886363;
    public static final int bottomSheetStyleWrapper = 2131887139;
    public static final int dialog = 2131887142;
}
public static final class styleable {
    /**
     * Each constant is a position in the CommonShapeButton array. For example, index 11 holds
     * 2130968888, which equals R$attr.csb_strokeWidth.
     */
    public static final int CommonShapeButton_csb_activeEnable = 0;
    public static final int CommonShapeButton_csb_cornerPosition = 1;
    public static final int CommonShapeButton_csb_cornerRadius = 2;
    public static final int CommonShapeButton_csb_drawablePosition = 3;
    public static final int CommonShapeButton_csb_endColor = 4;
    public static final int CommonShapeButton_csb_fillColor = 5;
    public static final int CommonShapeButton_csb_orientation = 6;
    public static final int CommonShapeButton_csb_pressedColor = 7;
    public static final int CommonShapeButton_csb_shapeMode = 8;
    public static final int CommonShapeButton_csb_startColor = 9;
    public static final int CommonShapeButton_csb_strokeColor = 10;
    public static final int CommonShapeButton_csb_strokeWidth = 11;
    /**
     * The order must match the index constants above. Reordering the array makes every index read
     * the wrong attribute.
     */
    public static final int[] CommonShapeButton = new int[] { 2130968877,
        2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883,
        2130968884, 2130968885, 2130968886, 2130968887, 2130968888 };
}
}
