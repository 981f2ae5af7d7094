// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.a.a;

/** The task that dispatches one posted event of the bus on the scheduler's thread. */
final class a implements Runnable {
    private final b bus;
    private final c event;

    a(b bus, c event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        bus.c(event);
    }
}
