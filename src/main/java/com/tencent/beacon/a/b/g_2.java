/*
 * Lazily created singleton subclass of e with its own fixed b() and c() strings. The event bus and
 * h_2 get it through e() and call its a method with a code, a message and a throwable.
 */
package com.tencent.beacon.a.b;

public class g_2 extends e {
    public static volatile g_2 d;

    public static g_2 e() {
        if (d == null) {
            synchronized (g_2.class) {
                if (d == null) {
                    d = new g_2();
                }
            }
        }
        return d;
    }
    @Override // com.tencent.beacon.a.b.e
    public String b() {
        return "00400014144";
    }

   @Override // com.tencent.beacon.a.b.e
   public String c() {
      return "6478159937";
   }
}
