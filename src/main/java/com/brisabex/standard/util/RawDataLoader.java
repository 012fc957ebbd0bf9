/*
 * Seeds the database from bundled JSON. The raw resource is read as one string, and its data array
 * is split into entities with Gson. All of them are then written through the entity's DAO in a
 * single transaction. Rows whose key already exists are replaced, so loading the same resource
 * again overwrites them instead of adding duplicates.
 */
package com.brisabex.standard.util;

import android.content.Context;

import com.brisabex.standard.data.remote.RetrofitGenericResponse;
import com.brisabex.standard.model.DaoSession;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.greenrobot.greendao.AbstractDao;

import java.io.IOException;
import java.util.ArrayList;

public final class RawDataLoader {

    /**
     * Reads a raw JSON resource whose data array holds entityClass objects; an empty array gives
     * an empty list. Only read errors are caught and printed, and malformed JSON throws out of
     * here.
     */
    public static <T> void loadEntities(Context context, DaoSession session, Class<T> entityClass, int resId) {
        try {
            String response = ResourceReader.readRawResource(context, resId);
            Gson gson = new Gson();
            // The whole file is parsed first as a RetrofitGenericResponse envelope and only its
            // data array is kept. Each element is then parsed on its own as entityClass.
            JsonArray jsonArray = gson.fromJson(response, RetrofitGenericResponse.class).getData();

            ArrayList<T> entities = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                T entity = gson.fromJson(jsonElement, entityClass);
                entities.add(entity);
            }
            // synchronous, so the first screens find the seeded rows (DownloadActivity reads ColorScheme row 0 at once)
            ((AbstractDao<T, ?>) session.getDao(entityClass)).insertOrReplaceInTx(entities);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
