/*
 * A medical attention plus a baseUrl, which the mapper fills from SecureStore.
 */
package pe.com.peruapps.cubicol.model

data class MedicalModelView(
    val nombreUsuario: String?,
    val urlPhoto: String?,
    val sintoma: String?,
    val tratamiento: String?,
    val fecha: String?,
    val horIng: String?,
    val baseUrl: String?
)
