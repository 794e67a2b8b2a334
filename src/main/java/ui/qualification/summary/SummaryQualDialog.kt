/*
 * Full-screen dialog that summarises a course's qualification. onCreateView drops the title bar
 * and sets the animation. onViewCreated fills a competency list and the course header from the
 * arguments bundle. onStart then makes the window transparent and full size. A tap on the viewOut
 * view is handed to DismissClickListener.
 */
package ui.qualification.summary

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.SummaryQualBinding
import pe.com.peruapps.cubicol.model.CategoryCourseView
import pe.com.peruapps.cubicol.model.CompetencyView
import pe.com.peruapps.cubicol.model.QualificationInternalCourseView
import pe.cubicol.android.sdlasflores.R
import ui.adapter.CompetencyAdapter

class SummaryQualDialog:DialogFragment() {
    private lateinit var binding: SummaryQualBinding
    private val adapter = CompetencyAdapter(mutableListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is set, and that happens
        // after onCreateView returns.
        this.dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        binding = SummaryQualBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(this.context)
        binding.recycler.adapter = adapter

        val courseInternal = this.arguments?.getParcelable<QualificationInternalCourseView>("CourseInternalQualyBundle")
        val courseCategory = this.arguments?.getParcelable<CategoryCourseView>("CourseQualyBundle")
        val period = arguments?.getString("PeriodSelectBundle")
        // Only this key is required: a missing entry gives null and the unchecked cast then
        // throws, while the other three keys may be absent.
        val competencyList: List<CompetencyView> = requireArguments().get("CompetencyListBundle") as List<CompetencyView>

        // The list is replaced rather than appended to, so running onViewCreated again does not
        // duplicate rows.
        adapter.items.clear()
        adapter.items.addAll(competencyList)
        adapter.notifyDataSetChanged()

        if(courseCategory != null){
            binding.courseName.text = courseCategory.name
            binding.courseAbr.text = courseCategory.nameAbr
            binding.nf.text = courseCategory.nf
        }
        // This block runs after the category block, so when both parcelables are passed, the
        // internal course's values are the ones shown.
        if (courseInternal != null) {
            binding.courseName.text = courseInternal.courseName
            binding.courseAbr.text = courseInternal.courseAbr
            binding.nf.text = courseInternal.nf
        }
        if(period != null){
            binding.period.text = period
        }

        requireView().findViewById<View>(R.id.viewOut).setOnClickListener(DismissClickListener(this))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The transparent background lets the layout draw its own backdrop, and MATCH_PARENT on
        // both axes stretches the window across the whole screen.
        this.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        this.dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
