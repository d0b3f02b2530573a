/*
 * Receives the date the user picked and, for index 1, writes it into the custom stamp form's date
 * field; any other index leaves the picked date unused.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.obnevia.stamp.project.utils.StampUtils;
import com.obnevia.stamp.project.utils.dialog.CustomStampDialog;

import java.util.Calendar;

/** Date picker listener told apart by index. 1: the stamp form's acquisition date, written in the app's date format. */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    private final Object owner;
    private final int index;

    public DateSetHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // For index 1 the owner must be a CustomStampDialog, or the cast below fails with
        // ClassCastException.
        if (index == 1) {
            Calendar calendar = Calendar.getInstance();
            // DatePicker and Calendar both count months from 0, so March arrives as 2 and is
            // passed on unchanged.
            calendar.set(year, month, dayOfMonth);
            ((CustomStampDialog) owner).getBinding().tvDate.setText(StampUtils.INSTANCE.createDateFormat().format(calendar.getTime()));
        }
    }
}
