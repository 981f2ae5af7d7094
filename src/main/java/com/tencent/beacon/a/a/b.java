/*
 * Event bus keyed by an integer channel. Listeners and stored sticky events sit in per-channel
 * lists inside SparseArrays guarded by the shared lock c_3. Each channel also gets its own lock
 * object, which serialises dispatch, sticky posting and registration on that channel. c delivers
 * an event on the calling thread, b stores a copy as sticky before delivering, and a(c) hands
 * delivery to the scheduler. Registering a listener replays the channel's stored sticky events to
 * it, and locks are always taken channel lock first, then c_3.
 */
package com.tencent.beacon.a.a;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.beacon.a.b.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b {
   /**
    * volatile so the double-checked creation in a() publishes a fully built instance.
    */
   public volatile static b a_4;
   /**
    * Guards the three SparseArrays, which are not thread-safe; it is held only briefly and always
    * taken after the channel lock.
    */
   public final Object c_3 = new Object();
   /**
    * Flips once, on the first listener exception seen by this bus; only that one is reported
    * through g_2, and later ones are only logged.
    */
   public AtomicBoolean f = new AtomicBoolean(false);
   public final SparseArray<List<d>> b = new SparseArray<>();
   public final SparseArray<List<c>> d = new SparseArray<>();
   /**
    * Per-channel lock objects created on demand by b(int) and never removed, so a channel always
    * maps to the same lock.
    */
   public final SparseArray<Object> e = new SparseArray<>();

   public static b a() {
      if(a_4 == null) {
         synchronized(b.class) {
            if(a_4 == null) {
               a_4 = new b();
            }
         }
      }

      return a_4;
   }

   private void d(c event) {}

   /**
    * Holds the channel lock for the whole loop; a throwing listener is caught so the rest of the
    * list still gets the event.
    */
   void c(c event) {
      this.d(event);
      synchronized(this.b(event.a_4)) {
         List<d> targets = this.c(event.a_4);
         if(targets != null) {
            Iterator<d> iterator = targets.iterator();

            while(iterator.hasNext()) {
               d listener = iterator.next();

               try {
                  listener.a(event);
               } catch (Throwable throwable) {
                  com.tencent.beacon.base.util.c.a(throwable);
                  if(this.f.compareAndSet(false, true)) {
                     g_2 config = g_2.e();
                     StringBuilder bld = new StringBuilder();
                     bld.append("dispatchEvent error");
                     config.a("512", bld.toString(), throwable);
                  }
               }
            }
         }
      }

   }

   /**
    * Creates the lock under c_3 on first use, so two threads asking for a new channel receive the
    * same object.
    */
   private Object b(int channel) {
      Object lockObj = this.c_3;
      synchronized(lockObj) {
         Object channelLock = this.e.get(channel);
         if(channelLock == null) {
            channelLock = new Object();
            this.e.put(channel, channelLock);
         }

         return channelLock;
      }
   }

   /**
    * Returns null for both a missing and an empty list, so callers need only a null check. The
    * live list is returned and iterated under the channel lock.
    */
   private List<d> c(int channel) {
      List<d> subscribersChannelList;
      synchronized (this.c_3) {
         subscribersChannelList = this.b.get(channel);
      }
      if (subscribersChannelList != null && !subscribersChannelList.isEmpty()) {
         return subscribersChannelList;
      }
      return null;
   }

   public void a(@NonNull c busEvent) {
      // Builds a from this bus and the event and passes it to the scheduler singleton's
      // a(Runnable) instead of calling c directly.
      com.tencent.beacon.a.b.a.a().a(new a(this, busEvent));
   }

   public void b(@NonNull c busEvent) {
      synchronized (b(busEvent.a_4)) {
         // The copy shares the params map with busEvent, so later changes to that map also show in
         // the stored event.
         c stickyEvent = new c(busEvent.a_4, busEvent.b);
         List<c> eventChannleList;
         synchronized (this.c_3) {
            eventChannleList = this.d.get(stickyEvent.a_4);
            if (eventChannleList == null) {
               eventChannleList = new ArrayList<>();
               this.d.put(stickyEvent.a_4, eventChannleList);
            }
         }
         // Every post appends, so posting the same event twice stores it twice and later replays
         // it twice.
         eventChannleList.add(stickyEvent);
         c(busEvent);
      }
   }

   /**
    * Removes every stored sticky event for the channel; registered listeners stay.
    */
   public void a(int channel) {
      synchronized (b(channel)) {
         synchronized (this.c_3) {
            this.d.remove(channel);
         }
      }
   }

   /**
    * Registering an equal listener again is ignored and triggers no replay. Example: a sticky
    * event on channel 6 reaches the first listener to register and is then cleared, so a second
    * listener on 6 gets nothing, while on channel 3 both listeners get it.
    */
   public void a(int channel, d listener) {
      synchronized (b(channel)) {
         List<d> subscribersChannelList;
         synchronized (this.c_3) {
            subscribersChannelList = this.b.get(channel);
            if (subscribersChannelList == null) {
               subscribersChannelList = new ArrayList<>();
               this.b.put(channel, subscribersChannelList);
            }
         }
         if (!subscribersChannelList.contains(listener)) {
            subscribersChannelList.add(listener);
            List<c> eventChannleList;
            synchronized (this.c_3) {
               eventChannleList = this.d.get(channel);
            }
            if (eventChannleList != null) {
               Iterator<c> it = eventChannleList.iterator();
               while (it.hasNext()) {
                  c event = it.next();
                  try {
                     listener.a(event);
                  } catch (Throwable throwable) {
                     com.tencent.beacon.base.util.c.a(throwable);
                  }
               }
               // these channels deliver their sticky events only once
               if (channel == 6 || channel == 12) {
                  a(channel);
               }
            }
         }
      }

   }
}
