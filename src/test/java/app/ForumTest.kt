/*
 * Checks the forum mapper and copier: answers become comment views at every depth, and copies
 * equal their source yet are new objects at every level.
 */
package app

import app.forum.AnswerPublicationMapperImpl
import app.forum.CommentCopierImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import pe.com.peruapps.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity
import pe.com.peruapps.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity
import pe.com.peruapps.cubicol.model.AttachRequestView
import pe.com.peruapps.cubicol.model.ForumCommentView

class ForumTest {
    /**
     * This pair shows the mapping rule: a null ruta or tipo_archivo becomes an empty path or type,
     * and the other fields pass through.
     */
    private val attachEntity = ShowHomeworkAttachEntity("p", "a", null, "doc.pdf", null, "12", null, "1", null, "u")
    private val attachView = AttachRequestView("p", "a", "", "doc.pdf", "", "12", null, "1", null, "u")

    @Suppress("UNCHECKED_CAST")
    private fun toComments(list: List<ForumAnswerPublicationEntity>?) =
        runBlocking { AnswerPublicationMapperImpl().toComments(list) } as List<ForumCommentView>?

    @Test
    fun answersBecomeCommentsAtEveryDepth() {
        val reply = ForumAnswerPublicationEntity("2", null, "Ana", "Sí", null, null, null)
        val answer = ForumAnswerPublicationEntity("1", "u.png", null, "Hola", "2026-01-01", listOf(attachEntity), listOf(reply))

        val comments = toComments(listOf(answer))!!

        // A null name, date or photo becomes an empty string, null attachments stay null, null
        // replies become an empty list, and last is false.
        val expectedReply = ForumCommentView("2", "", "Ana", "Sí", "", null, listOf(), false)
        assertEquals(
            listOf(ForumCommentView("1", "u.png", "", "Hola", "2026-01-01", listOf(attachView), listOf(expectedReply), false)),
            comments
        )
        // An empty list maps to an empty list, and a null list maps to null.
        assertEquals(listOf<ForumCommentView>(), toComments(listOf()))
        assertNull(toComments(null))
    }

    @Test
    fun copiesAreEqualButSeparateAtEveryDepth() {
        val deep = ForumCommentView("3", "", "C", "c", "", listOf(attachView), null, true)
        val reply = ForumCommentView("2", "", "B", "b", "", null, listOf(deep), true)
        val comment = ForumCommentView("1", "", "A", "a", "", listOf(attachView), listOf(reply), true)

        @Suppress("UNCHECKED_CAST")
        val copy = runBlocking { CommentCopierImpl().copyComments(listOf(comment)) } as List<ForumCommentView>

        // The copy should match except that last turns false and missing subComments become empty
        // lists, at each of the three levels.
        val expected = comment.copy(
            subComments = listOf(reply.copy(subComments = listOf(deep.copy(subComments = listOf(), last = false)), last = false)),
            last = false
        )
        assertEquals(listOf(expected), copy)
        // Equality alone would also pass for shared objects, so identity checks confirm that each
        // level and attachment is a new instance.
        assertNotSame(comment.attach!![0], copy[0].attach!![0])
        val copiedReply = copy[0].subComments!![0]
        assertNotSame(reply, copiedReply)
        // A null attach list is kept null rather than made empty.
        assertNull(copiedReply.attach)
        assertNotSame(deep, copiedReply.subComments!![0])
        assertNotSame(attachView, copiedReply.subComments!![0].attach!![0])
    }
}
