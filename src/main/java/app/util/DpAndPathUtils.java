package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.TypedValue;

import java.io.File;

/** Small shared helpers: dp to px, and a file path for a URI. */
public final class DpAndPathUtils {
    private DpAndPathUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The file system path behind a file or content URI, or null where it has none: a file URI
     * gives its path; a primary-storage document or tree URI its path on external storage; other
     * content its data column.
     */
    public static String uriToPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        String docId = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            docId = DocumentsContract.getDocumentId(uri);
        } else if (DocumentsContract.isTreeUri(uri)) {
            docId = DocumentsContract.getTreeDocumentId(uri);
        }
        if (docId != null) {
            String[] parts = docId.split(":", 2);
            if ("primary".equalsIgnoreCase(parts[0])) {
                File root = android.os.Environment.getExternalStorageDirectory();
                return parts.length > 1 && !parts[1].isEmpty() ? new File(root, parts[1]).getPath() : root.getPath();
            }
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
