/*
 * Helpers shared by the tests. idleUntil polls the paused main looper against a condition with a
 * ten-second limit, and lastToast reads the text of either a custom-view or a plain toast.
 * MediaProvider keeps media rows in memory, and mediaStore registers it under the MediaStore
 * authority. Two maps share one increasing id: rows holds column values and tables holds the Uri
 * each row was inserted under. query, openFile, update and delete all find rows by that id, and
 * each row's DATA column names a real file that openFile opens.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared test helpers: waiting for background work, reading toasts, a media store. */
public final class TestUtil {

    /** Idles the main looper until the condition holds (background threads post results there). */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock, because the awaited work runs on real background
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Queued main-looper tasks run before each check, so results posted by background
            // threads are applied first; the 20 ms sleep gives those threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast (utilcodex shows its own view; a plain toast has its text). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view holds its text in android.R.id.message; if there is no view or
        // no such child, the shadow's recorded text is used.
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers the media store stand-in that a device would have; returns it. */
    public static MediaProvider mediaStore() {
        // setupContentProvider creates and attaches the provider under the media authority, so
        // resolver calls on MediaStore Uris reach this instance.
        return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** A media store held in memory: rows per table Uri, each file's bytes in a temp file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * rows and tables are keyed by the same id, and delete removes the id from both.
         */
        public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
        public final Map<Long, Uri> tables = new LinkedHashMap<>();
        /**
         * Ids start at 1 and only grow, so a deleted id is never handed out again.
         */
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Adds an existing file as a row of the given table (images or videos). */
        public Uri add(Uri table, File file, long dateAdded, long duration) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
            // Duration is stored for every row, but query returns only the columns in its
            // projection.
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
            return insert(table, values);
        }

        public List<File> files() {
            // Files come back in insertion order because rows is a LinkedHashMap.
            List<File> files = new ArrayList<>();
            for (ContentValues v : rows.values()) {
                files.add(new File(v.getAsString(MediaStore.MediaColumns.DATA)));
            }
            return files;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            ContentValues row = new ContentValues(values);
            // A row without a DATA path gets a new empty temp file for openFile to write into; if
            // that file cannot be created, insert returns null.
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                try {
                    row.put(MediaStore.MediaColumns.DATA, File.createTempFile("media", ".bin").getAbsolutePath());
                } catch (IOException e) {
                    return null;
                }
            }
            // A missing DATE_ADDED defaults to the id, so such rows sort in insertion order; rows
            // 1 and 2 get dates 1 and 2.
            if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
                row.put(MediaStore.MediaColumns.DATE_ADDED, id);
            }
            rows.put(id, row);
            tables.put(id, uri);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<Long> ids = new ArrayList<>();
            for (Map.Entry<Long, Uri> e : tables.entrySet()) {
                // A table Uri matches every row inserted under it, and a table Uri with an
                // appended id matches only that row.
                if (e.getValue().equals(uri) || uri.equals(ContentUris.withAppendedId(e.getValue(), e.getKey()))) {
                    ids.add(e.getKey());
                }
            }
            // Only an order ending in DESC reverses, and the sort is always by DATE_ADDED; dates 5
            // and 3 give 3 then 5 by default, or 5 then 3 for a DESC order.
            boolean desc = sortOrder != null && sortOrder.endsWith("DESC");
            ids.sort((a, b) -> Long.compare(rows.get(a).getAsLong(MediaStore.MediaColumns.DATE_ADDED),
                    rows.get(b).getAsLong(MediaStore.MediaColumns.DATE_ADDED)) * (desc ? -1 : 1));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id : ids) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // _ID is taken from the map key because rows do not store it, and columns a
                    // row lacks come back as null.
                    values[i] = MediaStore.MediaColumns._ID.equals(projection[i]) ? id : rows.get(id).get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = new File(rows.get(ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA));
            // MODE_CREATE is added so that a write opens the file even if it does not exist yet.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode)
                    | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row == null) {
                return 0;
            }
            // New values overwrite matching keys, and keys not given keep their old values.
            row.putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            long id = ContentUris.parseId(uri);
            tables.remove(id);
            // 1 is returned only when a row with that id existed.
            return rows.remove(id) == null ? 0 : 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private TestUtil() {
    }
}
