/*
 * Declares the conversion of a top-level incidence entity into a list of incidence views.
 */
package app.incidence;

import java.util.List;

import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.domain.entity.incidence.IncidencePrinEntity;
import pe.com.peruapps.cubicol.model.IncidenceView;

public interface IncidenceMapper {
  Object toIncidences(IncidencePrinEntity entity,
      Continuation<? super List<IncidenceView>> continuation);
}
