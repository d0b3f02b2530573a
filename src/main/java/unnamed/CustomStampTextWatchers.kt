/*
 * Three watchers for the custom stamp form's text fields. Each reacts in onTextChanged, on every
 * change as it happens, by asking the dialog to refresh the Save button's state. The name watcher
 * first shows or hides the illegal-name message. The before and after callbacks stay empty because
 * TextWatcher requires them.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.obnevia.stamp.project.utils.dialog.CustomStampDialog

/** The stamp form's name field: a blank name shows tvIllegalName; each edit refreshes Save. */
class NameTextWatcher(
    private val dialog: CustomStampDialog,
    private val binding: DialogCustomStampBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null, empty and spaces only all count as blank, so "  " shows the message.
        binding.tvIllegalName.isVisible = s.isNullOrBlank()
        // Runs after the message has been toggled, on every edit, including the one that makes the
        // name valid again.
        dialog.updateSaveButtonState()
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** The stamp form's price field: each edit refreshes Save. */
class PriceTextWatcher(private val dialog: CustomStampDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = dialog.updateSaveButtonState()

    override fun afterTextChanged(s: Editable?) {}
}

/** The stamp form's notes field: each edit refreshes Save. */
class NotesTextWatcher(private val dialog: CustomStampDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = dialog.updateSaveButtonState()

    override fun afterTextChanged(s: Editable?) {}
}
