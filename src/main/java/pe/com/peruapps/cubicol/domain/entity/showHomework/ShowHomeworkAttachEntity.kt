/*
 * Describes one attachment; ForumTest shows that a null ruta or tipo_archivo becomes an empty
 * string in AttachRequestView.
 */
package pe.com.peruapps.cubicol.domain.entity.showHomework

data class ShowHomeworkAttachEntity(
    val publicacion: String?,
    val adjunto: String?,
    val ruta: String?,
    val nombre: String?,
    val tipo_archivo: String?,
    val bytes: String?,
    val reenviado: String?,
    val cloud_storage: String?,
    val preview: String?,
    val preview_url: String?
)
