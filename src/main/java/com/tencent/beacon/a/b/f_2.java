/*
 * Lazily created singleton subclass of e whose b() and c() return fixed strings; e() uses
 * double-checked locking on the volatile field.
 */
package com.tencent.beacon.a.b;

public class f_2 extends e {
   public static volatile f_2 d = null;

   public static f_2 e() {
      if(d == null) {
         synchronized(f_2.class) {
            if(d == null) {
               d = new f_2();
            }
         }
      }

      return d;
   }

   @Override // com.tencent.beacon.a.b.e
   public String b() {
      return "03300051017";
   }

   @Override // com.tencent.beacon.a.b.e
   public String c() {
      return "9462881773";
   }
}
