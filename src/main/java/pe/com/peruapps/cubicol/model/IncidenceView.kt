/*
 * An incidence as shown, plus sessionCode and baseUrl, which MapperTest shows are read from
 * SecureStore on each mapping.
 */
package pe.com.peruapps.cubicol.model

data class IncidenceView(
    val empleado: String?,
    val fecha: String?,
    val hora: String?,
    val tipo: String?,
    val tipodes: String?,
    val descripcion: String?,
    val ruta_foto: String?,
    val sessionCode: String?,
    val baseUrl: String?,
    val r: String?,
    val g: String?,
    val b: String?
)
