/*
 * A login reply as data: a status plus optional data holding a list of LoginSonEntity, and any
 * level may be null.
 */
package pe.com.peruapps.cubicol.domain.entity.login

data class LoginEntity(val status: String?, val datosEntity: DatosEntity?)

data class DatosEntity(val sons: List<LoginSonEntity>?)

/**
 * Mapped field by field onto LoginSonView, which adds a baseUrl taken from SecureStore at mapping
 * time.
 */
data class LoginSonEntity(
    val alucod: String?,
    val nivel: String?,
    val grado: String?,
    val seccion: String?,
    val matricula: String?,
    val nomcomp: String?,
    val sexo: String?,
    val nombres: String?,
    val apepat: String?,
    val apemat: String?,
    val empresa: String?,
    val local: String?,
    val salon: String?,
    val salondes: String?,
    val nivelDes: String?,
    val gradoSec: String?,
    val foto: String?,
    val isDefault: Boolean?
)
