/*
 * Maps files to MIME types by their extension and resolves picked Uris to file system paths. File
 * Uris are used directly, document Uris are resolved by parsing the document id for each provider,
 * and content Uris are read through the provider's data column in getDataColumn.
 */
package com.tellenia.fvmm.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * File types and paths.
 */
public class FileUtil {

    /**
     * The MIME type of a file from its extension, "*&#47;*" when unknown.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        return TextUtils.isEmpty(type) ? "*/*" : type;
    }

    /**
     * The file system path behind a picked Uri (file, media document, external storage document or
     * a content Uri with a data column), or null.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Checked before the generic content case, because document Uris also use the content
        // scheme but need their id parsed.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the primary volume is mapped: "primary:DCIM/a.jpg" gives the external
                    // storage directory plus "/DCIM/a.jpg". Other volumes return null.
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    if ("raw".equalsIgnoreCase(split[0]) && split.length > 1) {
                        // Drops the four characters of "raw:", leaving the path the provider
                        // embedded in the id.
                        return DocumentsContract.getDocumentId(uri).substring(4);
                    }
                    // The last part of the id must be numeric, so "msf:123" gives 123. Otherwise
                    // parseLong throws NumberFormatException.
                    Uri downloads = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(split[split.length - 1]));
                    return getDataColumn(context, downloads, null, null);
                case "com.android.providers.media.documents":
                    // Any media type other than video or audio is looked up among images, so
                    // "image:42" queries _id 42.
                    Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the provider has no data column. A null cursor or an empty result
                // yields null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        }
        return null;
    }
}
