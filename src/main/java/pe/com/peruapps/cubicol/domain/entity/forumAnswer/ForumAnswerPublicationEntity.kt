/*
 * Holds one forum answer with its attachments and, in publications, its replies as the same type,
 * so answers nest to any depth.
 */
package pe.com.peruapps.cubicol.domain.entity.forumAnswer

import pe.com.peruapps.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity

data class ForumAnswerPublicationEntity(
    val publicacion: String?,
    val urlPhoto: String?,
    val name: String?,
    val texto: String?,
    val fecPub: String?,
    val adjuntos: List<ShowHomeworkAttachEntity>?,
    val publications: List<ForumAnswerPublicationEntity>?
)
