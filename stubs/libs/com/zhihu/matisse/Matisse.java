package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse, which no registry here serves. Instead of its own gallery screen it opens
 * the system picker for the chosen image types; obtainPathResult reads the picked uris, drops
 * those a filter refuses (toasting why) or beyond maxSelectable, tells the OnSelectedListener and
 * returns local file paths (a uri without one is copied into the cache dir).
 */
public final class Matisse {

    /** The last request; the result intent comes from the system picker, which knows none of it. */
    static SelectionCreator spec;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<Uri> chosen = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (spec == null) {
            return paths;
        }
        Context context = spec.context;
        for (Uri uri : uris) {
            if (chosen.size() >= spec.maxSelectable) {
                break;
            }
            IncapableCause cause = null;
            Item item = new Item(uri, context.getContentResolver().getType(uri), size(context, uri));
            for (Filter filter : spec.filters) {
                cause = cause != null ? cause : filter.filter(context, item);
            }
            String path = cause == null ? path(context, uri) : null;
            if (cause != null) {
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
            } else if (path != null) {
                chosen.add(uri);
                paths.add(path);
            }
        }
        if (spec.selectedListener != null) {
            spec.selectedListener.onSelected(chosen, paths);
        }
        return paths;
    }

    private static long size(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getLong(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String path(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).canRead()) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
            // no DATA column: copy below
        }
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        File copy = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment().replaceAll("\\W", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
