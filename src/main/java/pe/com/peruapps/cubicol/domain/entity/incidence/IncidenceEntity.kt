/*
 * A wrapper with a nullable incidence list; a null list maps to null, as MapperTest checks.
 */
package pe.com.peruapps.cubicol.domain.entity.incidence

data class IncidencePrinEntity(val incidencias: List<IncidenceEntity>?)

data class IncidenceEntity(
    val empleado: String?,
    val fecha: String?,
    val hora: String?,
    val tipo: String?,
    val tipodes: String?,
    val descripcion: String?,
    val ruta_foto: String?,
    val r: String?,
    val g: String?,
    val b: String?
)
