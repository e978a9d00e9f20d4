/*
 * Queries the media store through the content resolver and turns each row into a SelectMediaEntity
 * made of file path, content URI and duration, in the order the query returns them.
 */
package app.ad.listener;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Lists the device's media from the media store, newest first. Kind 2 is videos, any other kind
 * images.
 */
public final class MediaQuery {

    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int kind) {
        boolean video = kind == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor, which a resolver may return when the query cannot run, ends the loop
            // at once and yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection: 0 is _ID, appended to the collection URI to form
                // the item URI; 1 is the data path; 2 is the duration, read only for videos, while
                // images get 0.
                list.add(new SelectMediaEntity(cursor.getString(1),
                        ContentUris.withAppendedId(uri, cursor.getLong(0)), video ? cursor.getLong(2) : 0));
            }
        }
        return list;
    }
}
