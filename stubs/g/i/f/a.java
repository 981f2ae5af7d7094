// Stand-in for what the maker's remote-config delivery SDK is given to work with (renamed g.i.f.a): its network
// client, storage factory, task runner and log.
package g.i.f;

import com.tencent.raft.standard.storage.IRStorage;

public class a {
    public final g.i.f.g.c network;
    public final IRStorage.IRStorageFactory storageFactory;
    public final g.i.f.g.a tasks;
    public final g.i.f.f.a log;

    public a(g.i.f.g.c network, IRStorage.IRStorageFactory storageFactory, g.i.f.g.a tasks, g.i.f.f.a log) {
        this.network = network;
        this.storageFactory = storageFactory;
        this.tasks = tasks;
        this.log = log;
    }
}
