/*
 * Converts forum answer entities into comment views. Missing text fields become empty strings,
 * attachments are copied field by field, and each answer's nested publications become sub-comments
 * through PublicationConverter. A null input list gives null; otherwise the output keeps the input
 * order and holds one view per answer.
 */
package app.forum;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity;
import pe.com.peruapps.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity;
import pe.com.peruapps.cubicol.model.AttachRequestView;
import pe.com.peruapps.cubicol.model.ForumCommentView;

import util.file.PublicationConverter;

public final class AnswerPublicationMapperImpl implements AnswerPublicationMapper {
  @Override
  public Object toComments(List<ForumAnswerPublicationEntity> answers,
      Continuation<? super List<ForumCommentView>> continuation) {
    // A null list yields null rather than an empty list, so callers must handle both outcomes.
    if (answers == null) {
      return null;
    }
    // Presized to the input's element count, since exactly one view is produced per answer.
    List<ForumCommentView> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
    for (ForumAnswerPublicationEntity entity : answers) {
      String publicacion = entity.getPublicacion();
      if (publicacion == null) {
        publicacion = "";
      }
      String urlPhoto = entity.getUrlPhoto();
      if (urlPhoto == null) {
        urlPhoto = "";
      }
      String name = entity.getName();
      if (name == null) {
        name = "";
      }
      String texto = entity.getTexto();
      if (texto == null) {
        texto = "";
      }
      String fecPub = entity.getFecPub();
      if (fecPub == null) {
        fecPub = "";
      }
      List<ShowHomeworkAttachEntity> adjuntos = entity.getAdjuntos();
      ArrayList<AttachRequestView> converted = null;
      // A null attachment list is passed on as null, not as an empty list. Within each attachment
      // only the path, name and file type are defaulted to empty strings; the other fields are
      // copied as they are.
      if (adjuntos != null) {
        converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adjuntos, 10));
        for (ShowHomeworkAttachEntity attach : adjuntos) {
          String ruta = attach.getRuta();
          if (ruta == null) {
            ruta = "";
          }
          String nombre = attach.getNombre();
          if (nombre == null) {
            nombre = "";
          }
          String tipoArchivo = attach.getTipo_archivo();
          if (tipoArchivo == null) {
            tipoArchivo = "";
          }
          converted.add(new AttachRequestView(
              attach.getPublicacion(),
              attach.getAdjunto(),
              ruta,
              nombre,
              tipoArchivo,
              attach.getBytes(),
              attach.getReenviado(),
              attach.getCloud_storage(),
              attach.getPreview(),
              attach.getPreview_url()
          ));
        }
      }
      // Missing nested publications become an empty list, so PublicationConverter is never handed
      // null.
      List<ForumAnswerPublicationEntity> publications = entity.getPublications();
      if (publications == null) {
        publications = new ArrayList<>();
      }
      List<ForumCommentView> subComments = PublicationConverter.toCommentViews(publications);
      // Every produced view gets false as its last argument, whatever the entity holds.
      result.add(new ForumCommentView(
          publicacion,
          urlPhoto,
          name,
          texto,
          fecPub,
          converted,
          subComments,
          false
      ));
    }
    return result;
  }
}
