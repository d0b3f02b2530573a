package unnamed;

/** The ConstraintLayout layout attributes (R.styleable.ConstraintLayout_Layout) under a decompiled name. */
public final class StyleableAttrs {
    public static final int[] layoutAttrs = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;

    private StyleableAttrs() {
    }
}
