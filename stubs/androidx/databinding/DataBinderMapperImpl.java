// Stand-in for the mapper that the data-binding compiler writes for the app (not served): it merges the
// app module's mapper, which brings in the mappers of the modules it depends on. The app module's
// mapper is named, not referenced, so that the runtime builds while that mapper is still left out;
// until it is in the build, a layout is bound the way that mapper binds it: by the binding class its
// root's "layout/<name>_0" tag names (com.tencent.start.databinding.<Name>BindingImpl).
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        if (!addMapper("com.lanvenex.game.start.DataBinderMapperImpl")) {
            addMapper(new ByTagMapper());
        }
        // The keyboards' module, which the app's mapper brings in once it is in the build.
        addMapper("com.tencent.start.ime.DataBinderMapperImpl");
    }

    static class ByTagMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
                return null;
            }
            String name = ((String) tag).substring(7, ((String) tag).length() - 2);
            StringBuilder cls = new StringBuilder("com.tencent.start.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
