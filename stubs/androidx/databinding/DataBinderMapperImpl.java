// Stand-in for the mapper that the data-binding compiler writes for the app (not served): it merges the
// app module's mapper (com.lanvenex.game.start.DataBinderMapperImpl), which brings in the mappers of the
// modules it depends on (com.tencent.start's, the keyboards', the SDK proxy's).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanvenex.game.start.DataBinderMapperImpl());
    }
}
