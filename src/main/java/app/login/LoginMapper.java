/*
 * Declares the conversion of a login entity into a LoginModel.
 */
package app.login;

import kotlin.coroutines.Continuation;

import pe.com.peruapps.cubicol.domain.entity.login.LoginEntity;
import pe.com.peruapps.cubicol.model.LoginModel;

public interface LoginMapper {
  Object toLoginModel(LoginEntity loginEntity, Continuation<? super LoginModel> continuation);
}
