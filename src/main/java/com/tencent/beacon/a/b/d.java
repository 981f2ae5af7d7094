/*
 * Network callback that logs a non-null response under the AttaReport tag and ignores failures;
 * the e passed to the constructor is only stored.
 */
package com.tencent.beacon.a.b;

import com.tencent.beacon.base.net.BResponse;
import com.tencent.beacon.base.net.call.Callback;

import app.common.text.builder.ErrorUtils;

public class d implements Callback<BResponse> {
   public final e a_4;

   public d(e listener) {
      this.a_4 = listener;
   }

   @Override
   public void onFailure(com.tencent.beacon.base.net.d error) {
   }

   @Override
   public void onResponse(BResponse response) {
      if (response != null) {
         StringBuilder builder = ErrorUtils.newBuilder("oversea net ret: ");
         builder.append(response.toString());
         com.tencent.beacon.base.util.c.a("AttaReport", builder.toString(), new Object[0]);
      }
   }
}
