/*
 * Declares the conversion of a medical attention entity into a list of medical model views.
 */
package app.medical;

import java.util.List;

import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity;
import pe.com.peruapps.cubicol.model.MedicalModelView;

public interface MedicalAttentionMapper {
  Object toMedicalModels(MedicalAttentionPrinEntity medicalAttentionPrinEntity,
      Continuation<? super List<MedicalModelView>> continuation);
}
