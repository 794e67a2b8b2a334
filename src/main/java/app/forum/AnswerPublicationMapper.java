/*
 * Declares the step that turns a list of forum answer publication entities into a list of comment
 * views.
 */
package app.forum;

import java.util.List;

import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity;
import pe.com.peruapps.cubicol.model.ForumCommentView;

public interface AnswerPublicationMapper {
  Object toComments(List<ForumAnswerPublicationEntity> list,
      Continuation<? super List<ForumCommentView>> continuation);
}
