/*
 * Copies router arguments into a LoginActivity instance. inject reads the fragment's arguments
 * bundle and assigns the "type" string and the "PARAMETER_FUN_TYPE" int to the matching fields.
 */
package com.zaltabex.module_user.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.type = substitute.getArguments().getString("type");
    // When a key is absent, Bundle.getInt yields 0, and getString yields null, which replaces the
    // field's "" default.
    substitute.funType = substitute.getArguments().getInt("PARAMETER_FUN_TYPE");
  }
}
