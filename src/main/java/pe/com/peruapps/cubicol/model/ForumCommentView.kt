package pe.com.peruapps.cubicol.model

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
    /** Copies the replies as a comment is copied: attachments, its own replies at every depth, last false. */
    fun obtainRecursive(comments: List<ForumCommentView>): List<ForumCommentView> = comments.map {
        it.copy(
            attach = it.attach?.map { attach -> attach.copy() },
            subComments = obtainRecursive(it.subComments ?: listOf()),
            last = false
        )
    }
}
