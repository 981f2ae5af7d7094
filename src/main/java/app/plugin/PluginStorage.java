package app.plugin;

import android.content.Context;
import android.os.StatFs;

import app.log.Logger;

import java.io.File;

/** 插件存储管理器 */
public class PluginStorage {

    /** 默认存放插件的目录 */
    public static final String PLUGINS_DIR_NAME = "plugins";

    /** 缓存插件目录 */
    public static String cachedPluginDir = "";

    /**
     * 获取插件目录
     * @param context   上下文
     * @return          插件目录
     */
    public static String getPluginDir(Context context) {
        // The directory is resolved once per process; the empty string marks it as not yet
        // resolved.
        if (!cachedPluginDir.isEmpty()) {
            return cachedPluginDir;
        }
        File filesDir = context.getFilesDir();
        File f = new File(filesDir.getAbsolutePath(), PLUGINS_DIR_NAME);
        if (!f.exists()) {
            // The result of mkdirs is ignored, so the cached path may point at a directory that
            // could not be created.
            f.mkdirs();
        }
        cachedPluginDir = f.getAbsolutePath();
        return cachedPluginDir;
    }

    /**
     * 通过插件文件名获取插件路径
     */
    public static String getPluginPathForFile(String pluginFilename) {
        // For a name like dir/game_video.zip, the part between the last underscore and the last
        // dot gives dir/video; if the last dot comes before the last underscore, no path is returned.
        int underLine = pluginFilename.lastIndexOf('_');
        int dot = pluginFilename.lastIndexOf('.');

        if (underLine == -1 || dot == -1 || dot < underLine) {
            return "";
        }

        String serviceType = pluginFilename.substring(underLine + 1, dot);
        String parentDir = new File(pluginFilename).getParent();
        // A bare filename has no parent, so no path is returned.
        if (parentDir == null || "".equals(parentDir)) {
            return "";
        }
        return parentDir + "/" + serviceType;
    }

    public static boolean hasEnoughSpace(String path, long needSize) {
        long availableSize = getAvailableSpace(path);
        // Equal space counts as not enough; a failed lookup yields 0 and therefore false for any
        // non-negative size.
        if (availableSize > needSize) {
            return true;
        } else {
            return false;
        }
    }


    public static long getAvailableSpace(String path) {
        long dirSize = 0;
        try {
            File dirFile = new File(path);
            boolean rst = true;
            if (!dirFile.exists()) {
                // Only one directory level is created; if the parent is missing, mkdir fails and 0
                // is reported.
                rst = dirFile.mkdir();
            }
            if (rst) {
                StatFs statFs = new StatFs(path);
                // The block count is widened to long before multiplying so large volumes do not
                // overflow int.
                dirSize = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
                Logger.debug("Catalogue dirSize = " + dirSize);
            }
        } catch (Exception e) {
            Logger.error("Catalogue", e.toString());
        }
        return dirSize;
    }
}
