// Stand-in for the mapper that the data-binding compiler writes for the app (not served): it merges the
// app module's mapper, which brings in the mappers of the modules it depends on. The app module's
// mapper is named, not referenced, so that the runtime builds while that mapper is still left out.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lanvenex.game.start.DataBinderMapperImpl");
        // The keyboards' module, which the app's mapper brings in once it is in the build.
        addMapper("com.tencent.start.ime.DataBinderMapperImpl");
    }
}
