// Stand-in for the device's media store (MediaStore, authority "media"), registered for every test
// and the start command by RobolectricSzApplication: Robolectric has no media provider. Its files
// table is an in-memory SQLite table with the MediaStore columns, queried with the caller's
// projection, selection, arguments, sort order and limit as the system's MediaProvider does,
// through the files, images, video, audio and downloads collections of any volume; pending rows
// are left out of collection queries unless asked for. It starts with the phone's one picture, the
// file of -Dlaunch.pick copied into DCIM/Camera (none without it, as in the tests), and inserted
// rows (the watermark camera's photos among them) get a file under the external storage
// (RELATIVE_PATH/DISPLAY_NAME) that openFile reads and writes; a file written through it is
// scanned again (size, width, height) when its descriptor closes, as on a device.
package cn.renravex.szjob;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * All state lives in the in-memory database made in onCreate; every public method first maps the
 * uri to a Target, then builds its clause through where and args, so the conditions taken from the
 * uri always come before the caller's and take their arguments first.
 */
public class LaunchMediaStore extends ContentProvider {

    private static final String FILES = "files";
    private static final String THUMBNAILS = "thumbnails";

    /**
     * Set in onCreate; the database exists only in memory, so its rows are gone once the provider
     * is.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // _data is UNIQUE, so a second row for the same path makes insertOrThrow fail; media_type
        // defaults to 0 (none) and is_pending to 0.
        db.execSQL("CREATE TABLE " + FILES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, title TEXT, relative_path TEXT, volume_name TEXT, mime_type TEXT,"
                + " media_type INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, width INTEGER, height INTEGER,"
                + " duration INTEGER, orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0,"
                + " is_download INTEGER DEFAULT 0, owner_package_name TEXT)");
        // thumbnails the system made of the pictures; none are made here, so Glide reads the picture
        db.execSQL("CREATE TABLE " + THUMBNAILS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " image_id INTEGER, kind INTEGER, width INTEGER, height INTEGER)");
        // Without the property the files table starts empty.
        String pick = System.getProperty("launch.pick");
        if (pick != null) {
            add(new File(pick));
        }
        return true;
    }

    /** Copies a picture into the phone's DCIM/Camera, as its camera left it, and lists it. */
    private void add(File picture) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File copy = new File(dir, picture.getName());
        try {
            Files.createDirectories(dir.toPath());
            // REPLACE_EXISTING lets a new run overwrite the copy left in DCIM/Camera by an earlier
            // one.
            Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The failure is rethrown unchecked, naming the property value that caused it.
            throw new IllegalStateException("-Dlaunch.pick=" + picture + ": " + e);
        }
        ContentValues row = new ContentValues();
        row.put(FileColumns.DATA, copy.getAbsolutePath());
        // date_added is kept in seconds and datetaken in milliseconds, both taken from the
        // picture's modification time, e.g. 1700000000123 ms gives 1700000000 s.
        row.put(FileColumns.DATE_ADDED, picture.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, picture.lastModified());
        row.put(FileColumns.OWNER_PACKAGE_NAME, "com.android.camera");
        // Passing 0 makes fill take the media type from the mime type.
        fill(row, 0);
        db.insertOrThrow(FILES, null, row);
    }

    /** The shared storage the public directories are in (Robolectric keeps getExternalStorageDirectory apart). */
    private static File root() {
        // The public Pictures directory's parent is taken as the root, so relative paths line up
        // with the public directories.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
    }

    /** The columns the system works out from the path and the file (MediaProvider's scan). */
    private static void fill(ContentValues row, int mediaType) {
        // DATA must already be set; every other column is derived from that path and the file.
        File file = new File(row.getAsString(FileColumns.DATA));
        File parent = file.getParentFile();
        String root = root().getAbsolutePath() + "/";
        String name = file.getName();
        if (row.getAsString(FileColumns.MIME_TYPE) == null) {
            int dot = name.lastIndexOf('.');
            // The mime type comes from the lowercased last extension, e.g. IMG_1.JPG gives jpg; no
            // dot or an unknown extension leaves application/octet-stream.
            String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            row.put(FileColumns.MIME_TYPE, mime != null ? mime : "application/octet-stream");
        }
        String mime = row.getAsString(FileColumns.MIME_TYPE);
        // A media type already in the row is kept; otherwise the collection's type wins, and
        // without one the mime prefix decides.
        if (row.getAsInteger(FileColumns.MEDIA_TYPE) == null) {
            row.put(FileColumns.MEDIA_TYPE, mediaType != 0 ? mediaType
                    : mime.startsWith("image/") ? FileColumns.MEDIA_TYPE_IMAGE
                    : mime.startsWith("video/") ? FileColumns.MEDIA_TYPE_VIDEO
                    : mime.startsWith("audio/") ? FileColumns.MEDIA_TYPE_AUDIO : FileColumns.MEDIA_TYPE_NONE);
        }
        row.put(FileColumns.DISPLAY_NAME, name);
        // The title drops only the last extension, e.g. a.b.jpg gives a.b.
        row.put(FileColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put(FileColumns.VOLUME_NAME, MediaStore.VOLUME_EXTERNAL_PRIMARY);
        if (parent != null) {
            String dir = parent.getAbsolutePath() + "/";
            // With the root at /s, the directory /s/DCIM/Camera/ is stored as DCIM/Camera/ with
            // its trailing slash; a directory outside the root keeps its absolute path.
            row.put(FileColumns.RELATIVE_PATH, dir.startsWith(root) ? dir.substring(root.length()) : dir);
            // The bucket id hashes the lowercased folder path, so every file in a folder shares
            // one bucket.
            row.put(FileColumns.BUCKET_ID, parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            row.put(FileColumns.BUCKET_DISPLAY_NAME, parent.getName());
        }
        long now = System.currentTimeMillis() / 1000;
        // An existing date_added is kept, so a later scan does not move the row in date order.
        if (row.getAsLong(FileColumns.DATE_ADDED) == null) row.put(FileColumns.DATE_ADDED, now);
        row.put(FileColumns.DATE_MODIFIED, file.exists() ? file.lastModified() / 1000 : now);
        row.put(FileColumns.SIZE, file.length());
        // Only the bounds are decoded; a freshly inserted empty file has size 0 and gets width and
        // height once it has been written and scanned again.
        if (file.length() > 0 && mime.startsWith("image/")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            if (bounds.outWidth > 0) {
                row.put(FileColumns.WIDTH, bounds.outWidth);
                row.put(FileColumns.HEIGHT, bounds.outHeight);
            }
        }
    }

    /** What a uri names: a table, the rows of its collection and the row's id, if any. */
    private static final class Target {
        /**
         * The defaults stand for the files table with no condition and no id; mediaType stays 0
         * except for the images, video and audio collections.
         */
        String table = FILES;
        String where;
        String whereArg;
        Long id;
        int mediaType;
    }

    private static Target target(Uri uri) {
        // content://media/<volume>/file, /<volume>/images|video|audio/media, /<volume>/downloads,
        // /<volume>/images/thumbnails, each with /<id> for one row
        List<String> segments = uri.getPathSegments();
        Target t = new Target();
        int n = segments.size();
        // A trailing numeric segment is the row id and is dropped before the kind is read, e.g.
        // /external/images/media/12 gives id 12, kind images.
        String last = n > 0 ? segments.get(n - 1) : "";
        if (last.matches("\\d+")) {
            t.id = Long.parseLong(last);
            n--;
        }
        // Segment 0 is the volume and is not checked, so every volume reaches the same table.
        String kind = n > 1 ? segments.get(1) : "";
        String sub = n > 2 ? segments.get(2) : "";
        if ("images".equals(kind) && "thumbnails".equals(sub)) {
            t.table = THUMBNAILS;
        } else if ("images".equals(kind) || "video".equals(kind) || "audio".equals(kind)) {
            t.mediaType = "images".equals(kind) ? FileColumns.MEDIA_TYPE_IMAGE
                    : "video".equals(kind) ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_AUDIO;
            t.where = FileColumns.MEDIA_TYPE + "=?";
            t.whereArg = String.valueOf(t.mediaType);
        } else if ("downloads".equals(kind)) {
            t.where = FileColumns.IS_DOWNLOAD + "=?";
            t.whereArg = "1";
        } else if (!"file".equals(kind)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return t;
    }

    /** The uri's own rows and the caller's selection; pending rows only on request or by their id. */
    private static String where(Target t, String selection, boolean withPending) {
        StringBuilder where = new StringBuilder();
        if (t.where != null) where.append(t.where);
        if (t.id != null) where.append(where.length() > 0 ? " AND " : "").append("_id=?");
        // Pending rows are hidden only from files collections; a lookup by id, or a caller asking
        // for them, sees them.
        if (FILES.equals(t.table) && t.id == null && !withPending) {
            where.append(where.length() > 0 ? " AND " : "").append(FileColumns.IS_PENDING).append("=0");
        }
        if (selection != null && !selection.trim().isEmpty()) {
            where.append(where.length() > 0 ? " AND " : "").append("(").append(selection).append(")");
        }
        // Null with no conditions, which matches every row.
        return where.length() > 0 ? where.toString() : null;
    }

    /** The arguments of that selection: the uri's own, then the caller's. */
    private static String[] args(Target t, String[] selectionArgs) {
        // With no conditions from the uri the caller's array is returned unchanged, null included.
        if (t.whereArg == null && t.id == null) return selectionArgs;
        List<String> args = new ArrayList<>();
        // The order matches where's: the collection's value, then the id, then the caller's
        // arguments.
        if (t.whereArg != null) args.add(t.whereArg);
        if (t.id != null) args.add(String.valueOf(t.id));
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        return args.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle a = args != null ? args : Bundle.EMPTY;
        // the system honours the limit (PictureSelector pages with "N offset M")
        String limit = a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // The "N offset M" form becomes SQLite's "M,N", e.g. "20 offset 40" gives "40,20"; any
        // other form is passed on unchanged.
        if (limit != null) limit = limit.trim().replaceFirst("(?i)^(\\d+)\\s+offset\\s+(\\d+)$", "$2,$1");
        // Pending rows are included by the includePending uri parameter or by MATCH_INCLUDE in the
        // arguments; the empty bundle reads 0.
        boolean withPending = "1".equals(uri.getQueryParameter("includePending"))
                || a.getInt(MediaStore.QUERY_ARG_MATCH_PENDING) == MediaStore.MATCH_INCLUDE;
        Target t = target(uri);
        Cursor cursor = db.query(t.table, projection, where(t, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), withPending),
                args(t, a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)), null, null,
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
        // The cursor watches the queried uri, so notifyChange on it or on one of its items tells
        // observers to query again.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older query form is turned into arguments with no limit and no pending flag, so it
        // sees only rows that are not pending.
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        // Rows can only be inserted into a collection, never into an item.
        if (t.id != null) throw new IllegalArgumentException("Insert into an item " + uri);
        ContentValues row = new ContentValues(values);
        if (THUMBNAILS.equals(t.table)) {
            // Thumbnail rows are stored as given, with no file, no scan and no change notice.
            return ContentUris.withAppendedId(uri, db.insertOrThrow(THUMBNAILS, null, row));
        }
        if (row.getAsString(FileColumns.DATA) == null) {
            String name = row.getAsString(FileColumns.DISPLAY_NAME);
            String mime = row.getAsString(FileColumns.MIME_TYPE);
            // With no display name the current time in milliseconds becomes the name.
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            // The mime type's extension is added only to a name without a dot.
            if (!name.contains(".") && ext != null) name += "." + ext;
            String relative = row.getAsString(FileColumns.RELATIVE_PATH);
            if (relative == null) {
                // The default folder follows the collection: Pictures, Movies, Music, otherwise
                // Download.
                relative = t.mediaType == FileColumns.MEDIA_TYPE_IMAGE ? Environment.DIRECTORY_PICTURES
                        : t.mediaType == FileColumns.MEDIA_TYPE_VIDEO ? Environment.DIRECTORY_MOVIES
                        : t.mediaType == FileColumns.MEDIA_TYPE_AUDIO ? Environment.DIRECTORY_MUSIC
                        : Environment.DIRECTORY_DOWNLOADS;
            }
            row.put(FileColumns.DATA, new File(new File(root(), relative), name).getAbsolutePath());
        }
        // Rows inserted through the downloads collection are marked as downloads, so that
        // collection finds them.
        if (t.where != null && t.where.startsWith(FileColumns.IS_DOWNLOAD)) row.put(FileColumns.IS_DOWNLOAD, 1);
        if (row.getAsString(FileColumns.OWNER_PACKAGE_NAME) == null) row.put(FileColumns.OWNER_PACKAGE_NAME, getContext().getPackageName());
        File file = new File(row.getAsString(FileColumns.DATA));
        try {
            Files.createDirectories(file.getParentFile().toPath());
            // The empty file is made before fill, so the row starts with size 0 and a real
            // modification time.
            if (!file.exists()) Files.createFile(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("cannot make " + file + ": " + e);
        }
        fill(row, t.mediaType);
        // A path that is already listed makes this throw, because of the UNIQUE _data column.
        long id = db.insertOrThrow(FILES, null, row);
        Uri inserted = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(inserted, null);
        return inserted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = target(uri);
        // Updates reach pending rows too, so a writer can clear is_pending on its own row.
        String where = where(t, selection, true);
        String[] args = args(t, selectionArgs);
        int count = db.update(t.table, values, where, args);
        // Only files rows are scanned again and announced; thumbnail updates change nothing else.
        if (count > 0 && FILES.equals(t.table)) {
            rescan(where, args);
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /** Reads the rows' files again (their size and picture bounds may have changed). */
    private void rescan(String where, String[] args) {
        // The stored mime type, media type and date added are read back, so fill keeps them and
        // recomputes only the path columns, the size, the modification time and the bounds.
        try (Cursor c = db.query(FILES, new String[]{FileColumns._ID, FileColumns.DATA, FileColumns.MIME_TYPE,
                FileColumns.MEDIA_TYPE, FileColumns.DATE_ADDED}, where, args, null, null, null)) {
            while (c.moveToNext()) {
                ContentValues row = new ContentValues();
                row.put(FileColumns.DATA, c.getString(1));
                row.put(FileColumns.MIME_TYPE, c.getString(2));
                row.put(FileColumns.MEDIA_TYPE, c.getInt(3));
                row.put(FileColumns.DATE_ADDED, c.getLong(4));
                fill(row, 0);
                db.update(FILES, row, "_id=?", new String[]{String.valueOf(c.getLong(0))});
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = target(uri);
        String where = where(t, selection, true);
        String[] args = args(t, selectionArgs);
        // The files are removed from disk first, while their paths can still be read from the
        // rows.
        if (FILES.equals(t.table)) {
            try (Cursor c = db.query(FILES, new String[]{FileColumns.DATA}, where, args, null, null, null)) {
                while (c.moveToNext()) new File(c.getString(0)).delete();
            }
        }
        int count = db.delete(t.table, where, args);
        // Observers hear of a delete only when a row went away.
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = target(uri);
        String data = null;
        // Only an item uri has a file; a collection ends in FileNotFoundException.
        if (t.id != null) {
            // Pending rows are included, so an app can write the file of a row it has just
            // inserted as pending.
            try (Cursor c = db.query(t.table, new String[]{FileColumns.DATA}, where(t, null, true), args(t, null), null, null, null)) {
                if (c.moveToFirst()) data = c.getString(0);
            }
        }
        if (data == null) throw new FileNotFoundException("No item at " + uri);
        File file = new File(data);
        int flags = ParcelFileDescriptor.parseMode(mode);
        // Read-only opens get a plain descriptor and no scan afterwards.
        if ((flags & ParcelFileDescriptor.MODE_WRITE_ONLY) == 0 && (flags & ParcelFileDescriptor.MODE_READ_WRITE) == 0) {
            return ParcelFileDescriptor.open(file, flags);
        }
        try {
            // what was written is scanned once the writer closes the file
            String id = String.valueOf(t.id);
            // The close listener runs on the main looper and scans only this row again, whatever
            // the close reports.
            return ParcelFileDescriptor.open(file, flags, new Handler(Looper.getMainLooper()),
                    e -> rescan("_id=?", new String[]{id}));
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        Target t = target(uri);
        // Only a files row named by id has a type; collections and thumbnails give null.
        if (t.id == null || !FILES.equals(t.table)) return null;
        try (Cursor c = db.query(FILES, new String[]{FileColumns.MIME_TYPE}, where(t, null, true), args(t, null), null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
