/*
 * Builds and shows the confirmation dialog for deleting the current stamp. The title, message and
 * button text come from string resources; confirming runs DeleteStampAction, while the other
 * choice runs NoOpAction, so nothing is deleted unless the user confirms.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;
import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.vision.stampsnap.identifier.R;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class DeleteStampDialogAction extends Lambda implements Function0 {
    final DetailActivity this$0;

    public DeleteStampDialogAction(DetailActivity detailActivity) {
        super(0);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke() {
        showDeleteDialog();
        return Unit.INSTANCE;
    }

    public final void showDeleteDialog() {
        DialogLauncher dialogLauncher = DialogLauncher.INSTANCE;
        DetailActivity detailActivity = this.this$0;
        String string = detailActivity.getString(R.string.delete_title);
        Intrinsics.e(string, "getString(R.string.delete_title)");
        DetailActivity detailActivity2 = this.this$0;
        Object[] objArr = new Object[1];
        CustomStampAndStamp customStampAndStamp = detailActivity2.customStamp;
        CustomStamp set;
        // The stamp's name fills the message's placeholder; with no loaded pair or no custom part
        // the argument is null, which Java string formatting renders as the text null.
        objArr[0] = (customStampAndStamp == null || (set = customStampAndStamp.getSet()) == null) ? null : set.getName();
        String string2 = detailActivity2.getString(R.string.delete_message, objArr);
        Intrinsics.e(string2, "getString(R.string.delet\u2026stomStampInfo?.set?.name)");
        String string3 = this.this$0.getString(R.string.delete);
        Intrinsics.e(string3, "getString(R.string.delete)");
        // The dialog is anchored on the activity itself; DeleteStampAction reads the activity's
        // stamp only when it runs, so it deletes whatever is loaded at confirm time.
        DialogLauncher.showConfirmDialog(detailActivity, string, string2, string3, new DeleteStampAction(this.this$0), NoOpAction.INSTANCE);
    }
}
