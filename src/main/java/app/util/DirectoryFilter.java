/*
 * Accepts only directories when listing files and rejects null; the shared INSTANCE can be reused
 * because the filter keeps no state.
 */
package app.util;

import java.io.File;
import java.io.FileFilter;

/**
 * 目录过滤器: 列出所有目录，排除文件
 */
public final class DirectoryFilter implements FileFilter {

    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    // From Interface: FileFilter(System)
    @Override
    public final boolean accept(File f) {
        if (f == null) return false;
        // 接受目录
        return f.isDirectory();
    }
}
