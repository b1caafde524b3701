package com.zenlenix;

/**
 * View IDs, matched by value against the IDs in inflated layouts. Renaming a field here without
 * changing its value changes no lookup.
 */
public final class R$id {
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
