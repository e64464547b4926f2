// Stand-in for the device's media store (MediaStore.Images, authority "media"): there is no system
// media provider under Robolectric. Rows are kept in memory; each image is a real file under the
// external storage root (RELATIVE_PATH + DISPLAY_NAME, or the DATA path given), so saved
// photos can be read back, queried by their DATA path, opened for EXIF and deleted. Pending rows
// (IS_PENDING = 1) are left out of queries, as on a device.
package cn.renravex.camera.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {

    private static final Pattern LIKE = Pattern.compile("\\s*(\\w+)\\s+like\\s+\\?\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern ORDER = Pattern.compile("\\s*(\\w+)(\\s+(asc|desc))?\\s*", Pattern.CASE_INSENSITIVE);

    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private static Long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) return Long.parseLong(last);
        return null;
    }

    private static Uri collectionOf(Uri uri) {
        return idOf(uri) == null ? uri : uri.buildUpon().path(
                uri.getPath().substring(0, uri.getPath().lastIndexOf('/'))).build();
    }

    private File fileOf(ContentValues row) {
        return new File(row.getAsString(MediaStore.MediaColumns.DATA));
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put(MediaStore.MediaColumns._ID, id);
        if (!row.containsKey(MediaStore.MediaColumns.DATA) || row.getAsString(MediaStore.MediaColumns.DATA) == null) {
            String relative = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
            File dir = new File(root, relative == null ? "" : relative);
            row.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
        }
        File file = fileOf(row);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return null;
        try {
            if (!file.exists() && !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        rows.put(id, row);
        return ContentUris.withAppendedId(collectionOf(uri), id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Long id = idOf(uri);
        ContentValues row = id == null ? null : rows.get(id);
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Long id = idOf(uri);
        ContentValues row = id == null ? null : rows.remove(id);
        if (row == null) return 0;
        fileOf(row).delete();
        return 1;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        Long id = idOf(uri);
        for (ContentValues row : rows.values()) {
            if (id != null && !id.equals(row.getAsLong(MediaStore.MediaColumns._ID))) continue;
            Integer pending = row.getAsInteger(MediaStore.MediaColumns.IS_PENDING);
            if (id == null && pending != null && pending == 1) continue;
            if (selection != null && !matches(row, selection, selectionArgs)) continue;
            found.add(row);
        }
        if (sortOrder != null) {
            Matcher m = ORDER.matcher(sortOrder);
            if (m.matches()) {
                String column = m.group(1);
                Comparator<ContentValues> byColumn = Comparator.comparingLong(r -> {
                    Long v = r.getAsLong(column);
                    return v == null ? 0 : v;
                });
                byColumn = byColumn.thenComparingLong(r -> r.getAsLong(MediaStore.MediaColumns._ID));
                found.sort("desc".equalsIgnoreCase(m.group(3)) ? byColumn.reversed() : byColumn);
            }
        }
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Supports the one form the app queries with: "COLUMN like ?" with SQL % wildcards. */
    private static boolean matches(ContentValues row, String selection, String[] args) {
        Matcher m = LIKE.matcher(selection);
        if (!m.matches() || args == null || args.length == 0) {
            throw new IllegalArgumentException("Unsupported selection: " + selection);
        }
        String value = row.getAsString(m.group(1));
        if (value == null) return false;
        String regex = Pattern.quote(args[0]).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
        return Pattern.compile(regex, Pattern.DOTALL).matcher(value).matches();
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Long id = idOf(uri);
        ContentValues row = id == null ? null : rows.get(id);
        if (row == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(fileOf(row), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Long id = idOf(uri);
        ContentValues row = id == null ? null : rows.get(id);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }
}
