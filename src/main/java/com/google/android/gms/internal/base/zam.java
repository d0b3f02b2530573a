package com.google.android.gms.internal.base;

import unnamed.BoundedCache;

public final class zam extends BoundedCache {
    public zam() {
        // The bound of 10 is fixed here and cannot be changed per instance.
        super(10);
    }
}
