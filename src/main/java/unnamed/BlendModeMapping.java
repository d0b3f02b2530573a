/*
 * Builds a lookup table, filled once when the class initializes, that turns a LayerBlendMode
 * constant's ordinal into a fixed integer from 1 to 29. The table is read by indexing with
 * mode.ordinal(). The stored numbers come from these assignments, not from the ordinals, so they
 * stay the same even if the enum's constants are reordered. A slot left at 0 means that mode
 * received no number.
 */
package unnamed;

/**
 * Maps each blend mode to a stable index used for switch dispatch.
 */
public final class BlendModeMapping {
    /**
     * Sized from values().length so every constant has a slot. Java zero-fills the array, and the
     * assigned numbers start at 1, so a 0 entry always means an unmapped mode.
     */
    public static final int[] blendModeIndices = new int[LayerBlendMode.values().length];

    static {
        // Each assignment sits in its own try. A NoSuchFieldError, raised when a referenced
        // constant is absent from the enum at run time, then skips only that entry and leaves its
        // slot at 0, while the remaining assignments still run.
        try {
            blendModeIndices[LayerBlendMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: with SRC_OVER at ordinal 3, blendModeIndices[3] becomes 4.
            blendModeIndices[LayerBlendMode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            blendModeIndices[LayerBlendMode.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // LUMINOSITY takes the last number, 29. Any constant the enum has beyond the 29 named
            // here keeps 0.
            blendModeIndices[LayerBlendMode.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
