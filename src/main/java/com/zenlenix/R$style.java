package com.zenlenix;

public final class R$style {
    /**
     * Style IDs, for places that expect a style or theme resource.
     */
    public static final int BottomSheetDialog = 2131886357;
    public static final int CommonDialog = 2131886363;
    public static final int bottomSheetStyleWrapper = 2131887139;
    public static final int dialog = 2131887142;
}
