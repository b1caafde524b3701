package com.zenlenix;

/**
 * Attribute IDs, consecutive in declaration order. R$styleable.CommonShapeButton lists the same
 * values in the same order.
 */
public final class R$attr {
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
