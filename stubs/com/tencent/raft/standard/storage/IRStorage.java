// Stand-in for the key-value storage interface of the maker's RAFT kit (com.tencent.raft.standard.storage), through
// which its remote-config delivery SDK (RDelivery) keeps configs; see com/tencent/rdelivery/RDelivery.java.
package com.tencent.raft.standard.storage;

public interface IRStorage {
    String getString(String key, String defaultValue);

    /** Makes the storage of one id. */
    interface IRStorageFactory {
        IRStorage createIRStorage(String id);
    }
}
