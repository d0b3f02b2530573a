package com.chibatching.kotpref;

import unnamed.LambdaBase;
import unnamed.PreferenceModel;
import unnamed.Producer;

public final class a extends LambdaBase<KotprefPreferences> implements Producer<KotprefPreferences> {
    final PreferenceModel this$0;

    public a(PreferenceModel model) {
        super(0);
        this.this$0 = model;
    }

    /**
     * Each call builds a new KotprefPreferences from the model's context, file name and preference
     * mode.
     */
    @Override // unnamed.Producer
    public final KotprefPreferences invoke() {
        PreferenceModel model = this.this$0;
        return new KotprefPreferences(model.getContext().getSharedPreferences(model.getKotprefName(), this.this$0.getKotprefMode()));
    }
}
