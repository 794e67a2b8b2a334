package app.incidence;

import java.util.List;

import n.v.d;

import pe.com.peruapps.cubicol.domain.entity.incidence.IncidencePrinEntity;
import pe.com.peruapps.cubicol.model.IncidenceView;

/**
 * Maps the incidence wrapper entity to a list of incidence views.
 */
public interface IncidenceMapper {
  Object toIncidences(IncidencePrinEntity entity,
      d<? super List<IncidenceView>> dVar);
}
