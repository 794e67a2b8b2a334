/*
 * Rebuilds a list of comment views as fresh objects with the same field values, forcing the last
 * flag to false. Attachments get new instances too. Sub-comments are produced by the comment's own
 * obtainRecursive, which is given an empty list when the comment has none.
 */
package app.forum;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.model.AttachRequestView;
import pe.com.peruapps.cubicol.model.ForumCommentView;

public final class CommentCopierImpl implements CommentCopier {
  @Override
  public Object copyComments(List<ForumCommentView> comments,
      Continuation<? super List<ForumCommentView>> continuation) {
    // The input list is iterated directly, so it must not be null; one view is produced per
    // comment, in the same order.
    List<ForumCommentView> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
    for (ForumCommentView comment : comments) {
      ArrayList<AttachRequestView> attach = null;
      List<AttachRequestView> attachments = comment.getAttach();
      // A null attachment list stays null; otherwise each attachment is recreated with identical
      // values.
      if (attachments != null) {
        attach = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (AttachRequestView attachment : attachments) {
          attach.add(new AttachRequestView(
              attachment.getPublishId(),
              attachment.getAttach(),
              attachment.getPath(),
              attachment.getName(),
              attachment.getType(),
              attachment.getBytes(),
              attachment.getResend(),
              attachment.getCloudStorage(),
              attachment.getPreview(),
              attachment.getPreview_url()
          ));
        }
      }
      List<ForumCommentView> subComments = comment.getSubComments();
      if (subComments == null) {
        subComments = new ArrayList<>();
      }
      // Nested replies are copied through the comment itself
      List<ForumCommentView> recursive = comment.obtainRecursive(subComments);
      result.add(new ForumCommentView(
          comment.getId(),
          comment.getUrlPhoto(),
          comment.getAlumName(),
          comment.getAnswer(),
          comment.getDate(),
          attach,
          recursive,
          false
      ));
    }
    return result;
  }
}
