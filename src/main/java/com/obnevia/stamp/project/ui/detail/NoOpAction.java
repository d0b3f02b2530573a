/*
 * A shared, stateless action that does nothing, used where a callback is required but no response
 * is wanted, such as the second choice of the delete dialog.
 */
package com.obnevia.stamp.project.ui.detail;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
