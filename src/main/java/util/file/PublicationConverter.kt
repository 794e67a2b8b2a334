package util.file

import app.forum.AnswerPublicationMapperImpl
import kotlinx.coroutines.runBlocking
import pe.com.peruapps.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity
import pe.com.peruapps.cubicol.model.ForumCommentView

object PublicationConverter {
    /** Nested answers become comment views through the same mapper, so its rules hold at every depth. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toCommentViews(publications: List<ForumAnswerPublicationEntity>): List<ForumCommentView> =
        runBlocking { AnswerPublicationMapperImpl().toComments(publications) as List<ForumCommentView> }
}
