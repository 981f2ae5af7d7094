/*
 * Event for the bus: an integer channel plus an optional parameter map, with a readable toString.
 */
package com.tencent.beacon.a.a;

import java.util.Map;

import app.common.text.builder.ErrorUtils;

public final class c {
   public int a_4;
   public Map<String, Object> b;

   /**
    * Leaves the params map null, so listeners have to handle a missing map.
    */
   public c(int channel) {
      this.a_4 = channel;
   }

   public c(int channel, Map<String, Object> params) {
      this.a_4 = channel;
      this.b = params;
   }

   @Override
   public String toString() {
      // Appends the channel, the params (null prints as "null") and a closing brace to the builder
      // ErrorUtils.newBuilder returns for the prefix.
      StringBuilder builder = ErrorUtils.newBuilder("BusEvent{channel=");
      builder.append(this.a_4);
      builder.append(", params=");
      builder.append(this.b);
      builder.append('}');
      return builder.toString();
   }
}
