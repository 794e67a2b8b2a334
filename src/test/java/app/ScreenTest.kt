/*
 * Shows SummaryQualDialog and a TutorialFragment page under Robolectric and checks their texts,
 * rows, colour and images, plus dismissal by an outside tap.
 */
package app

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.com.peruapps.cubicol.features.ui.main.MainActivity
import pe.com.peruapps.cubicol.model.CategoryCourseView
import pe.com.peruapps.cubicol.model.CompetencyView
import pe.com.peruapps.cubicol.model.QualificationInternalCourseView
import pe.cubicol.android.sdlasflores.R
import ui.qualification.summary.SummaryQualDialog
import ui.tutorial.TutorialFragment

@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    private fun texts(root: View, vararg ids: Int) = ids.map { root.findViewById<TextView>(it).text.toString() }

    /**
     * Shows the dialog with its four arguments; internal may be null, and the key names must match
     * what SummaryQualDialog reads.
     */
    private fun showSummary(activity: FragmentActivity, internal: QualificationInternalCourseView?): SummaryQualDialog {
        val dialog = SummaryQualDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("CourseQualyBundle", CategoryCourseView("Matemática", "MAT", "17"))
            putParcelable("CourseInternalQualyBundle", internal)
            putString("PeriodSelectBundle", "I Bimestre")
            putParcelableArrayList("CompetencyListBundle", arrayListOf(CompetencyView("Resuelve", "A"), CompetencyView("Razona", "B")))
        }
        dialog.show(activity.supportFragmentManager, "summary")
        // show only queues a fragment transaction, so the main looper must be idled before the
        // view exists.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun summaryShowsCourseAndCompetenciesAndDismissesOnOutsideTap() {
        val activity = startApp() as FragmentActivity
        val dialog = showSummary(activity, null)
        val root = dialog.requireView()
        // Without an internal course, the category's three fields are shown, followed by the
        // period.
        assertEquals(listOf("Matemática", "MAT", "17", "I Bimestre"), texts(root, R.id.courseName, R.id.courseAbr, R.id.nf, R.id.period))
        val recycler = root.findViewById<RecyclerView>(R.id.recycler)
        // Both competencies are laid out as rows, and the second row shows the second item.
        assertEquals(2, recycler.childCount)
        assertEquals(listOf("Razona", "B"), texts(recycler.getChildAt(1), R.id.competencyName, R.id.competencyNote))

        // Tapping viewOut and then idling must remove the dialog from the fragment manager.
        root.findViewById<View>(R.id.viewOut).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("summary"))

        val internal = showSummary(activity, QualificationInternalCourseView("Comunicación", "COM", "15"))
        // When an internal course is given, its three fields replace the category's.
        assertEquals(listOf("Comunicación", "COM", "15"), texts(internal.requireView(), R.id.courseName, R.id.courseAbr, R.id.nf))
    }

    private fun addTutorial(activity: FragmentActivity): View {
        // Uses framework drawables and strings, whose texts in the default locale are OK and
        // Cancel.
        val page = TutorialFragment.newInstance(android.R.drawable.star_on, android.R.drawable.star_off, android.R.string.ok, android.R.string.cancel)
        // The background colour comes from the priBGBundle argument as a hex string, and #3366CC
        // must parse to the drawable's colour.
        page.arguments = Bundle().apply { putString("priBGBundle", "#3366CC") }
        // commitNow runs the transaction at once, so the view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
        val root = page.requireView()
        assertEquals(Color.parseColor("#3366CC"), (root.findViewById<View>(R.id.constTutorial).background as ColorDrawable).color)
        return root
    }

    @Test
    fun tutorialPageShowsColourImagesAndTextsBeforeItsWindowIsAttached() {
        // Only create and start run, so the activity is not resumed and the page's view is not yet
        // attached to a window.
        val root = addTutorial(Robolectric.buildActivity(MainActivity::class.java).create().start().get())
        assertNotNull(root.findViewById<ImageView>(R.id.imgMainTutorial).drawable)
        assertNotNull(root.findViewById<ImageView>(R.id.imgProfileTutorial).drawable)
        assertEquals(listOf("OK", "Cancel"), texts(root, R.id.txtTitleTutorial, R.id.txtDescriptionTutorial))
    }
}
