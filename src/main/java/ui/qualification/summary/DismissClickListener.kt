/*
 * A click listener that dismisses the dialog it was given.
 */
package ui.qualification.summary

import android.view.View
import androidx.fragment.app.DialogFragment

class DismissClickListener(val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
