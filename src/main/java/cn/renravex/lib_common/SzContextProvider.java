/*
 * A ContentProvider used only for its onCreate hook, which passes the provider's context to
 * AppUtils.init. query, getType and insert return null, and delete and update report zero rows, so
 * no data is ever served through it.
 */
package cn.renravex.lib_common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cn.renravex.lib_common.util.AppUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SzContextProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The system attaches the context before calling onCreate, so getContext() is non-null
        // here and AppUtils gets it at provider start-up.
        AppUtils.init(getContext());
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s,
                        @Nullable String[] strings1, @Nullable String s1) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s,
                      @Nullable String[] strings) {
        return 0;
    }
}
