/*
 * Accepts plain files whose names contain a match for the pattern; directories and null are
 * rejected, and a null pattern accepts every file.
 */
package app.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {

    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        super();
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File f) {
        if (f == null || f.isDirectory()) return false; // 排除目录，只列出文件
        if (pattern != null) {
            Matcher m = pattern.matcher(f.getName());
            if (m != null) {
                // find() matches anywhere in the name, so the pattern txt accepts both notes.txt
                // and txtfile.
                return m.find();
            }
        }
        return true;
    }

}
