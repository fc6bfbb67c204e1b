// Stand-in for the WeChat open SDK's factory: there is no WeChat app on this device, so requests
// are never sent and nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
  public static IWXAPI createWXAPI(Context context, String appId) {
    return new IWXAPI() {
      String registeredId = appId;

      @Override
      public boolean registerApp(String id) {
        registeredId = id;
        return true;
      }

      @Override
      public boolean sendReq(BaseReq req) {
        return false;
      }
    };
  }
}
