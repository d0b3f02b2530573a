/*
 * Bound function reference of one argument: invoke passes its argument to handleItemPriceOnclick
 * on the DetailActivity given at construction and returns Unit.
 */
package com.obnevia.stamp.project.ui.detail;

import unnamed.FunctionReferenceImpl;
import unnamed.ModuleInitializer;
import unnamed.Unit;

/**
 * Reference to DetailActivity.handleItemPriceOnclick, bound to the activity passed as receiver:
 * the buy URL of a tapped price row.
 */
public final class OpenBuyUrlHandler extends FunctionReferenceImpl implements ModuleInitializer {
    public OpenBuyUrlHandler(Object receiver) {
        super(1, receiver, DetailActivity.class, "handleItemPriceOnclick", "handleItemPriceOnclick(Ljava/lang/String;)V", 0);
    }

    /**
     * Both the receiver and the argument are cast, so a non-String argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        ((DetailActivity) this.receiver).handleItemPriceOnclick((String) p0);
        return Unit.INSTANCE;
    }
}
