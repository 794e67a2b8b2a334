package app.medical;

import java.util.ArrayList;
import java.util.List;

import n.t.k_2;
import n.v.d;
import n.y.c.j_2;

import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionEntity;
import pe.com.peruapps.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity;
import pe.com.peruapps.cubicol.model.MedicalModelView;

import data.secure.SecureStore;

public final class MedicalAttentionMapperImpl implements MedicalAttentionMapper {
  public final SecureStore secure;

  public MedicalAttentionMapperImpl(SecureStore secure) {
    j_2.e(secure, "secure");
    this.secure = secure;
  }

  @Override
  public Object toMedicalModels(final MedicalAttentionPrinEntity medicalAttentionPrinEntity,
      d<? super List<MedicalModelView>> dVar) {
    List<MedicalAttentionEntity> medicalAttentions;
    List<MedicalModelView> medicalModels;
    // Stays null when the wrapper or its list is null, so callers get null, not an empty list.
    medicalModels = null;
    if (medicalAttentionPrinEntity != null) {
      medicalAttentions
          = medicalAttentionPrinEntity.getAttention();
      if (medicalAttentions != null) {
        medicalModels = new ArrayList<>(
            k_2.g(medicalAttentions, 10));
        for (MedicalAttentionEntity register : medicalAttentions) {
          // Entity fields pass through unchanged; the base URL is added for each record.
          MedicalModelView medicalModelView = new MedicalModelView(
              register.getNombreUsuario(),
              register.getUrlPhoto(), register.getSintoma(),
              register.getTratamiento(), register.getFecha(),
              register.getHorIng(), secure.getBaseUrl()
          );
          medicalModels.add(medicalModelView);
        }
      }
    }
    return medicalModels;
  }
}
