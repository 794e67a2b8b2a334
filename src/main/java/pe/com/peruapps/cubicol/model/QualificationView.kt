/*
 * @Parcelize makes these classes Parcelable so they can travel in Bundle arguments, as ScreenTest
 * does with SummaryQualDialog.
 */
package pe.com.peruapps.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCourseView(val name: String?, val nameAbr: String?, val nf: String?) : Parcelable

@Parcelize
data class QualificationInternalCourseView(val courseName: String?, val courseAbr: String?, val nf: String?) : Parcelable

@Parcelize
data class CompetencyView(val name: String?, val note: String?) : Parcelable
