/*
 * Builds the login model from a login entity. The status is passed through, and each child record
 * is mapped into a view that also carries the base URL from SecureStore. Missing data stays null
 * at each level instead of being replaced with empty values.
 */
package app.login;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import pe.com.peruapps.cubicol.domain.entity.login.DatosEntity;
import pe.com.peruapps.cubicol.domain.entity.login.LoginEntity;
import pe.com.peruapps.cubicol.domain.entity.login.LoginSonEntity;
import pe.com.peruapps.cubicol.model.LoginDataView;
import pe.com.peruapps.cubicol.model.LoginModel;
import pe.com.peruapps.cubicol.model.LoginSonView;

import data.secure.SecureStore;

public final class LoginMapperImpl implements LoginMapper {
  public final SecureStore secure;

  public LoginMapperImpl(SecureStore secure) {
    Intrinsics.checkNotNullParameter(secure, "secure");
    this.secure = secure;
  }

  @Override public Object toLoginModel(LoginEntity loginEntity, Continuation<? super LoginModel> continuation) {
    String status = loginEntity.getStatus();
    DatosEntity datos = loginEntity.getDatosEntity();
    // Stays null when the entity has no data block, which gives a model holding only the status.
    LoginDataView loginData = null;
    if (datos != null) {
      List<LoginSonEntity> sonEntities = datos.getSons();
      ArrayList<LoginSonView> sonViews = null;
      // A null child list still produces a LoginDataView, holding null, so a present data block
      // always yields a data view.
      if (sonEntities != null) {
        sonViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sonEntities, 10));
        for (LoginSonEntity son : sonEntities) {
          // Arguments are positional and must match the LoginSonView constructor order; the base
          // URL sits second to last, before the default flag.
          sonViews.add(new LoginSonView(
              son.getAlucod(),
              son.getNivel(),
              son.getGrado(),
              son.getSeccion(),
              son.getMatricula(),
              son.getNomcomp(),
              son.getSexo(),
              son.getNombres(),
              son.getApepat(),
              son.getApemat(),
              son.getEmpresa(),
              son.getLocal(),
              son.getSalon(),
              son.getSalondes(),
              son.getNivelDes(),
              son.getGradoSec(),
              son.getFoto(),
              secure.getBaseUrl(),
              son.isDefault()
          ));
        }
      }
      loginData = new LoginDataView(sonViews);
    }
    return new LoginModel(status, loginData);
  }
}
