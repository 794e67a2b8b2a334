package app.login;

import java.util.ArrayList;
import java.util.List;

import n.t.k_2;
import n.v.d;
import n.y.c.j_2;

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
    j_2.e(secure, "secure");
    this.secure = secure;
  }

  @Override public Object toLoginModel(LoginEntity loginEntity, d<? super LoginModel> dVar) {
    String status = loginEntity.getStatus();
    DatosEntity datos = loginEntity.getDatosEntity();
    LoginDataView loginData = null;
    // Without data the model gets null login data, while the status is still passed on.
    if (datos != null) {
      List<LoginSonEntity> sonEntities = datos.getSons();
      ArrayList<LoginSonView> sonViews = null;
      if (sonEntities != null) {
        // A null list of children leaves sonViews null; an empty one gives an empty list.
        List<LoginSonView> mapped = new ArrayList<>(k_2.g(sonEntities, 10));
        for (LoginSonEntity son : sonEntities) {
          mapped.add(new LoginSonView(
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
        // The cast holds because mapped was created as an ArrayList just above.
        sonViews = (ArrayList<LoginSonView>) mapped;
      }
      loginData = new LoginDataView(sonViews);
    }
    return new LoginModel(status, loginData);
  }
}
