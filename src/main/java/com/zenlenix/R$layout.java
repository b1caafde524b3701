package com.zenlenix;

public final class R$layout {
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
