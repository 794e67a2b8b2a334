/*
 * View models for forum comments and their attachments; replies nest through subComments, and
 * obtainRecursive copies a list of them.
 */
package pe.com.peruapps.cubicol.model

import app.forum.CommentCopierImpl
import kotlinx.coroutines.runBlocking

data class AttachRequestView(
    val publishId: String?,
    val attach: String?,
    val path: String,
    val name: String,
    val type: String,
    val bytes: String?,
    val resend: String?,
    val cloudStorage: String?,
    val preview: String?,
    val preview_url: String?
)

/**
 * ForumTest shows that the copy sets last to false and turns null subComments into an empty list
 * at every depth, while a null attach stays null.
 */
data class ForumCommentView(
    val id: String,
    val urlPhoto: String,
    val alumName: String,
    val answer: String,
    val date: String,
    val attach: List<AttachRequestView>?,
    val subComments: List<ForumCommentView>?,
    val last: Boolean
) {
    /** Copies the replies through the same copier as the comment, so its rules hold at every depth. */
    @Suppress("UNCHECKED_CAST")
    fun obtainRecursive(comments: List<ForumCommentView>): List<ForumCommentView> =
        runBlocking { CommentCopierImpl().copyComments(comments) as List<ForumCommentView> }
}
