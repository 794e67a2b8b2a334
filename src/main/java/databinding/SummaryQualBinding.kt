/*
 * Finds the summary_qual views once, at construction, and exposes them as fields; inflate builds
 * the layout and wraps it in one step.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.cubicol.android.sdlasflores.R

/** Binding of layout summary_qual. */
class SummaryQualBinding(val root: View) {
    /**
     * The fields are non-null, so a layout missing any of these ids fails at construction rather
     * than at first use.
     */
    val recycler: RecyclerView = root.findViewById(R.id.recycler)
    val courseName: TextView = root.findViewById(R.id.courseName)
    val courseAbr: TextView = root.findViewById(R.id.courseAbr)
    val nf: TextView = root.findViewById(R.id.nf)
    val period: TextView = root.findViewById(R.id.period)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SummaryQualBinding(inflater.inflate(R.layout.summary_qual, parent, attachToParent))
    }
}
