package com.obnevia.stamp.project.ui.main.home;

import unnamed.k70;
import unnamed.r51;
import unnamed.u51;
import unnamed.uw;

public final class ViewModelStoreOwnerProvider extends k70<u51> implements uw<u51> {
    final uw owner;

    @Override
    public final u51 invoke() {
        // Calls the owner producer on each invoke and returns the a field of its result.
        return ((r51) this.owner.invoke()).a;
    }

    public ViewModelStoreOwnerProvider(uw owner) {
        super(0);
        this.owner = owner;
    }
}
