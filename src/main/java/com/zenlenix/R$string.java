package com.zenlenix;

/**
 * String IDs, consecutive in declaration order from 2131820745 to 2131820754, one per entry.
 */
public final class R$string {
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
