package com.zenlenix;

public final class R$styleable {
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
