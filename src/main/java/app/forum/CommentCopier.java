/*
 * Declares copying a list of forum comment views into a new list of views.
 */
package app.forum;

import java.util.List;

import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.model.ForumCommentView;

public interface CommentCopier {
  Object copyComments(List<ForumCommentView> comments,
      Continuation<? super List<ForumCommentView>> continuation);
}
