// Stand-in for the MMKV storage of the maker's remote-config delivery SDK (renamed g.i.f.g.d; a = its factory):
// each storage id is an MMKV store (the MMKV stand-in in stubs/com/tencent/mmkv).
package g.i.f.g;

import com.tencent.mmkv.MMKV;
import com.tencent.raft.standard.storage.IRStorage;

public class d implements IRStorage {
    private final MMKV kv;

    d(String id) {
        kv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return kv.getString(key, defaultValue);
    }

    public static class a implements IRStorage.IRStorageFactory {
        @Override
        public IRStorage createIRStorage(String id) {
            return new d(id);
        }
    }
}
