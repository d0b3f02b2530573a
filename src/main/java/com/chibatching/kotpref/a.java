package com.chibatching.kotpref;

import unnamed.LambdaBase;
import unnamed.PreferenceModel;
import unnamed.PreferenceStore;
import unnamed.Producer;

public final class a extends LambdaBase<PreferenceStore> implements Producer<PreferenceStore> {
    final PreferenceModel this$0;

    public a(PreferenceModel model) {
        super(0);
        this.this$0 = model;
    }

    /**
     * Each call builds a new PreferenceStore from the model's provider, context and preference
     * mode.
     */
    @Override // unnamed.Producer
    public final PreferenceStore invoke() {
        PreferenceModel model = this.this$0;
        return new PreferenceStore(model.preferenceProvider.get(model.getContext(), this.this$0.preferenceMode));
    }
}
