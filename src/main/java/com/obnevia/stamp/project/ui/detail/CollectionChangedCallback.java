/*
 * Runs after a stamp has been moved to another collection. It records the new collection on the
 * activity's current stamp pair, then saves the edited stamp through the view model, which reports
 * back through SetSavedCallback on success or SetSaveErrorCallback on failure.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class CollectionChangedCallback extends Lambda implements Function1 {
    final CustomStamp $editedStamp;
    final DetailActivity this$0;

    public CollectionChangedCallback(DetailActivity detailActivity, CustomStamp customStamp) {
        super(1);
        this.this$0 = detailActivity;
        this.$editedStamp = customStamp;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomCollection customCollection) {
        Intrinsics.f(customCollection, "newCollection");
        // The activity may have no stamp pair loaded; then only the save below runs.
        CustomStampAndStamp customStampAndStamp = this.this$0.customStamp;
        if (customStampAndStamp != null) {
            customStampAndStamp.setCollection(customCollection);
        }
        this.this$0.getViewModel().updateCustomStamp(this.$editedStamp, new SetSavedCallback(this.this$0), new SetSaveErrorCallback(this.this$0));
    }
}
