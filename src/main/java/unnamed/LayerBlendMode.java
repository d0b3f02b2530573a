/*
 * Re-exports each BlendModeCompat constant as an interface field. Code that refers to these names
 * gets the same enum values and can compare them with == against BlendModeCompat directly.
 */
package unnamed;

import androidx.core.graphics.BlendModeCompat;

/** The blend modes of {@code androidx.core.graphics.BlendModeCompat} under a decompiled name. */
public interface LayerBlendMode {
    /**
     * Interface fields are implicitly public static final, so each is bound once when the
     * interface initializes and always equals its BlendModeCompat constant.
     */
    BlendModeCompat CLEAR = BlendModeCompat.CLEAR;
    BlendModeCompat SRC = BlendModeCompat.SRC;
    BlendModeCompat DST = BlendModeCompat.DST;
    BlendModeCompat SRC_OVER = BlendModeCompat.SRC_OVER;
    BlendModeCompat DST_OVER = BlendModeCompat.DST_OVER;
    BlendModeCompat SRC_IN = BlendModeCompat.SRC_IN;
    BlendModeCompat DST_IN = BlendModeCompat.DST_IN;
    BlendModeCompat SRC_OUT = BlendModeCompat.SRC_OUT;
    BlendModeCompat DST_OUT = BlendModeCompat.DST_OUT;
    BlendModeCompat SRC_ATOP = BlendModeCompat.SRC_ATOP;
    BlendModeCompat DST_ATOP = BlendModeCompat.DST_ATOP;
    BlendModeCompat XOR = BlendModeCompat.XOR;
    BlendModeCompat PLUS = BlendModeCompat.PLUS;
    BlendModeCompat MODULATE = BlendModeCompat.MODULATE;
    BlendModeCompat SCREEN = BlendModeCompat.SCREEN;
    BlendModeCompat OVERLAY = BlendModeCompat.OVERLAY;
    BlendModeCompat DARKEN = BlendModeCompat.DARKEN;
    BlendModeCompat LIGHTEN = BlendModeCompat.LIGHTEN;
    BlendModeCompat COLOR_DODGE = BlendModeCompat.COLOR_DODGE;
    BlendModeCompat COLOR_BURN = BlendModeCompat.COLOR_BURN;
    BlendModeCompat HARD_LIGHT = BlendModeCompat.HARD_LIGHT;
    BlendModeCompat SOFT_LIGHT = BlendModeCompat.SOFT_LIGHT;
    BlendModeCompat DIFFERENCE = BlendModeCompat.DIFFERENCE;
    BlendModeCompat EXCLUSION = BlendModeCompat.EXCLUSION;
    BlendModeCompat MULTIPLY = BlendModeCompat.MULTIPLY;
    BlendModeCompat HUE = BlendModeCompat.HUE;
    BlendModeCompat SATURATION = BlendModeCompat.SATURATION;
    BlendModeCompat COLOR = BlendModeCompat.COLOR;
    BlendModeCompat LUMINOSITY = BlendModeCompat.LUMINOSITY;

    /**
     * Returns BlendModeCompat's own values() array, a fresh copy in declaration order, so altering
     * it leaves the enum untouched. As a static interface method, it must be called as
     * LayerBlendMode.values().
     */
    static BlendModeCompat[] values() {
        return BlendModeCompat.values();
    }
}
