/*
 * Turns the incidences held by an incidence entity into views. Each view also gets the session
 * code and base URL read from the injected SecureStore. The result is null when the entity has no
 * incidence list.
 */
package app.incidence;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import pe.com.peruapps.cubicol.domain.entity.incidence.IncidenceEntity;
import pe.com.peruapps.cubicol.domain.entity.incidence.IncidencePrinEntity;
import pe.com.peruapps.cubicol.model.IncidenceView;

import data.secure.SecureStore;

public final class IncidenceMapperImpl implements IncidenceMapper {
  public final SecureStore secure;

  public IncidenceMapperImpl(SecureStore secure) {
    Intrinsics.checkNotNullParameter(secure, "secure");
    this.secure = secure;
  }

  @Override
  public Object toIncidences(IncidencePrinEntity entity, Continuation<? super List<IncidenceView>> continuation) {
    // The entity is dereferenced without a check, so a null entity fails here; only a null list
    // inside it is tolerated.
    List<IncidenceEntity> source = entity.getIncidencias();
    ArrayList<IncidenceView> result = null;
    if (source != null) {
      result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
      for (IncidenceEntity item : source) {
        // The store is queried again for every item, so each view carries the store's values at
        // the moment it is built.
        result.add(new IncidenceView(
            item.getEmpleado(),
            item.getFecha(),
            item.getHora(),
            item.getTipo(),
            item.getTipodes(),
            item.getDescripcion(),
            item.getRuta_foto(),
            secure.getSessionCode(),
            secure.getBaseUrl(),
            item.getR(),
            item.getG(),
            item.getB()
        ));
      }
    }
    return result;
  }
}
