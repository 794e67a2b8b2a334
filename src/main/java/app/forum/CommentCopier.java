package app.forum;

import java.util.List;

import pe.com.peruapps.cubicol.model.ForumCommentView;

/**
 * Copies forum comments so the result can be changed without touching the input list.
 */
public interface CommentCopier {
  Object copyComments(List<ForumCommentView> comments,
      kotlin.coroutines.Continuation<? super List<pe.com.peruapps.cubicol.model.ForumCommentView>> dVar);
}
