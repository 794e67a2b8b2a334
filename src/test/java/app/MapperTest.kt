/*
 * Checks the incidence, login and medical mappers, which combine entities with SecureStore values,
 * and how each one treats null input.
 */
package app

import app.incidence.IncidenceMapperImpl
import app.login.LoginMapperImpl
import app.medical.MedicalAttentionMapperImpl
import data.secure.SecureStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pe.com.peruapps.cubicol.domain.entity.incidence.IncidenceEntity
import pe.com.peruapps.cubicol.domain.entity.incidence.IncidencePrinEntity
import pe.com.peruapps.cubicol.domain.entity.login.DatosEntity
import pe.com.peruapps.cubicol.domain.entity.login.LoginEntity
import pe.com.peruapps.cubicol.domain.entity.login.LoginSonEntity
import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionEntity
import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity
import pe.com.peruapps.cubicol.model.IncidenceView
import pe.com.peruapps.cubicol.model.LoginDataView
import pe.com.peruapps.cubicol.model.LoginModel
import pe.com.peruapps.cubicol.model.LoginSonView
import pe.com.peruapps.cubicol.model.MedicalModelView

@RunWith(RobolectricTestRunner::class)
class MapperTest {
    private val secure = SecureStore(RuntimeEnvironment.getApplication()).apply {
        sessionCode = "S1"
        baseUrl = "https://a.test/"
    }

    @Test
    fun incidencesCarryTheStoreValuesOfEachCall() {
        // The mapper is given the store object itself, which lets the second call below see the
        // new values.
        val mapper = IncidenceMapperImpl(secure)
        val entity = IncidencePrinEntity(listOf(IncidenceEntity("E", "F", "H", "T", "TD", "D", "R.jpg", "1", "2", "3")))
        assertEquals(
            listOf(IncidenceView("E", "F", "H", "T", "TD", "D", "R.jpg", "S1", "https://a.test/", "1", "2", "3")),
            runBlocking { mapper.toIncidences(entity) }
        )

        // Changing the store between calls must change the next output, which shows the values are
        // read on each call.
        secure.sessionCode = "S2"
        secure.baseUrl = "https://b.test/"
        val second = runBlocking { mapper.toIncidences(entity) } as List<*>
        assertEquals(listOf("S2", "https://b.test/"), (second[0] as IncidenceView).let { listOf(it.sessionCode, it.baseUrl) })
        // A null incidence list maps to null.
        assertNull(runBlocking { mapper.toIncidences(IncidencePrinEntity(null)) })
    }

    @Test
    fun loginKeepsStatusAndGivesEachChildTheBaseUrl() {
        val mapper = LoginMapperImpl(secure)
        // Seventeen distinct strings, f1 to f17, catch any two fields swapped in the mapping.
        val fields = (1..17).map { "f$it" }
        val son = LoginSonEntity(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
            fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16], true)
        // The view takes the same values in order, then the store's base URL, then the flag.
        val view = LoginSonView(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
            fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16],
            "https://a.test/", true)
        assertEquals(
            LoginModel("ok", LoginDataView(arrayListOf(view))),
            runBlocking { mapper.toLoginModel(LoginEntity("ok", DatosEntity(listOf(son)))) }
        )
        // Null data maps to a model with null data, and the status is kept.
        assertEquals(LoginModel("no", null), runBlocking { mapper.toLoginModel(LoginEntity("no", null)) })
        // A null sons list becomes LoginDataView(null), not an empty list.
        assertEquals(
            LoginModel("ok", LoginDataView(null)),
            runBlocking { mapper.toLoginModel(LoginEntity("ok", DatosEntity(null))) }
        )
    }

    @Test
    fun medicalAttentionsGetTheBaseUrl() {
        val mapper = MedicalAttentionMapperImpl(secure)
        val entity = MedicalAttentionPrinEntity(listOf(MedicalAttentionEntity("N", "P", "S", "T", "F", "H")))
        // The base URL is added after the six entity fields.
        assertEquals(
            listOf(MedicalModelView("N", "P", "S", "T", "F", "H", "https://a.test/")),
            runBlocking { mapper.toMedicalModels(entity) }
        )
        // Both a null list and a null wrapper map to null.
        assertNull(runBlocking { mapper.toMedicalModels(MedicalAttentionPrinEntity(null)) })
        assertNull(runBlocking { mapper.toMedicalModels(null) })
    }
}
