/*
 * The login result for the screens: a status, then the sons as an ArrayList of LoginSonView.
 */
package pe.com.peruapps.cubicol.model

data class LoginModel(val status: String?, val loginData: LoginDataView?)

data class LoginDataView(val sons: ArrayList<LoginSonView>?)

/**
 * Has the same fields as LoginSonEntity plus baseUrl, which the mapper fills from SecureStore for
 * every entry.
 */
data class LoginSonView(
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
    val baseUrl: String?,
    val isDefault: Boolean?
)
