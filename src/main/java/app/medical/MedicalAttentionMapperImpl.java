/*
 * Maps the attention records of a medical attention entity into views, one per record and in
 * order. Each view also gets the base URL from SecureStore.
 */
package app.medical;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionEntity;
import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity;
import pe.com.peruapps.cubicol.model.MedicalModelView;

import data.secure.SecureStore;

public final class MedicalAttentionMapperImpl implements MedicalAttentionMapper {
  public final SecureStore secure;

  public MedicalAttentionMapperImpl(SecureStore secure) {
    Intrinsics.checkNotNullParameter(secure, "secure");
    this.secure = secure;
  }

  @Override
  public Object toMedicalModels(final MedicalAttentionPrinEntity medicalAttentionPrinEntity,
      Continuation<? super List<MedicalModelView>> continuation) {
    // Null is returned both for a null entity and for a null attention list, while an empty list
    // gives an empty result.
    List<MedicalModelView> medicalModels = null;
    if (medicalAttentionPrinEntity != null) {
      List<MedicalAttentionEntity> medicalAttentions = medicalAttentionPrinEntity.getAttention();
      if (medicalAttentions != null) {
        medicalModels = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(medicalAttentions, 10));
        for (MedicalAttentionEntity register : medicalAttentions) {
          // The base URL is read from the store for every record and passed last, after the entry
          // time.
          medicalModels.add(new MedicalModelView(
              register.getNombreUsuario(),
              register.getUrlPhoto(), register.getSintoma(),
              register.getTratamiento(), register.getFecha(),
              register.getHorIng(), secure.getBaseUrl()
          ));
        }
      }
    }
    return medicalModels;
  }
}
