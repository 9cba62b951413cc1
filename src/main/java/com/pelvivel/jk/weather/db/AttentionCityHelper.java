/*
 * Keeps the followed-city rows consistent as the user follows, unfollows or picks a default, and
 * as location moves the located city, over GreenDaoManager's attention_city table. Queries go
 * through queryAttentionCities and take the first row. Changes write whole entities through
 * updateAttentionCity or insertOrReplaceAttentionCity, so each entity passed in must carry all its
 * current fields. Changes of several rows wrap their steps in inTransaction on the manager's
 * shared database, so a throw midway rolls every step back. Within each change, the old located or
 * default row is cleared or deleted before the new one is marked.
 */
package com.pelvivel.jk.weather.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Collections;
import java.util.List;

import unnamed.PreferenceHelper;

/**
 * The followed cities: adding, reading, updating and removing them, and keeping one located city
 * (isPosition 1) and one default city (isDefault 1). Each change of several rows runs in one
 * transaction. A default chosen by hand has defaultCityFrom 1.
 */
public class AttentionCityHelper {
    /** Where the default city's area code is kept for the push tags. */
    public static final String KEY_DEFAULT_CITY_TAG = "default_city_tag";

    /**
     * Fetched on every call, so after the application changes each helper call uses the newly
     * opened manager.
     */
    private static GreenDaoManager db() {
        return GreenDaoManager.getInstance();
    }

    /**
     * Null for an empty list; later rows are ignored, so with duplicate flags the first in table
     * order wins.
     */
    private static AttentionCityEntity first(List<AttentionCityEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static AttentionCityEntity queryAttentionCityByAreaCode(String areaCode) {
        // A null code returns null without a query; areaCode is the table's primary key, so at
        // most one row matches.
        return areaCode == null ? null : first(db().queryAttentionCities("areaCode = ?", areaCode));
    }

    public static boolean checkAreaCode(String areaCode) {
        return queryAttentionCityByAreaCode(areaCode) != null;
    }

    public static AttentionCityEntity selectLocationedAttentionCity() {
        return first(db().queryAttentionCities("isPosition = ?", "1"));
    }

    public static AttentionCityEntity selectDefaultedAttentionCity() {
        return first(db().queryAttentionCities("isDefault = ?", "1"));
    }

    /** All followed cities, the located one first, then in the order they were followed. */
    public static List<AttentionCityEntity> selectAllAttentionCity() {
        List<AttentionCityEntity> list = db().queryAttentionCities(null);
        // Sorts a new list in place using AttentionCityEntity's own ordering; each call loads and
        // sorts every row again.
        Collections.sort(list);
        return list;
    }

    public static int queryHasAttentionedCitys() {
        // Counts by loading every row into entities.
        return db().queryAttentionCities(null).size();
    }

    /** Follows a city; the first city followed becomes the default. */
    public static void insertAttentionCity(AttentionCityEntity city) {
        // Checked before the insert, so the first city followed gets isDefault 1. This runs
        // outside any transaction, unlike the multi-row changes.
        if (selectDefaultedAttentionCity() == null) {
            city.setIsDefault(1);
        }
        insert(city);
    }

    private static void insert(AttentionCityEntity city) {
        // Stamps the current time in milliseconds, as text, only when no time is set, so a
        // re-inserted entity keeps its original follow time.
        if (TextUtils.isEmpty(city.getAttentionTime())) {
            city.setAttentionTime(String.valueOf(System.currentTimeMillis()));
        }
        // Replaces any row with the same area code as a whole, so this also works as an overwrite.
        db().insertOrReplaceAttentionCity(city);
    }

    /** A city the caller didn't find (null) updates nothing. */
    public static void directUpdateAttentionCity(AttentionCityEntity city) {
        if (city != null) {
            db().updateAttentionCity(city);
        }
    }

    public static boolean directDeleteAttentionCity(AttentionCityEntity city) {
        // False for a null city, or when no row had that area code.
        return city != null && db().deleteAttentionCity(city.getAreaCode());
    }

    public static boolean directDeletePositionAttentionCity(AttentionCityEntity city) {
        // Deletes only; the default flag of the other rows is not touched.
        return directDeleteAttentionCity(city);
    }

    /** Unfollows the default city; the city followed first among the rest becomes the default. */
    public static boolean userManualDeleteDefaultCity(AttentionCityEntity city) {
        return inTransaction(() -> {
            boolean deleted = directDeleteAttentionCity(city);
            // Read after the delete, so the removed city is not in the list; rest.get(0) is the
            // first city in selectAllAttentionCity's order.
            List<AttentionCityEntity> rest = selectAllAttentionCity();
            if (deleted && !rest.isEmpty()) {
                // From 0, because the app chose this default, not the user.
                makeDefault(rest.get(0), 0);
            }
            return deleted;
        });
    }

    public static boolean userManualDeleteDefaultThenSetNewDefaultCity(AttentionCityEntity city, AttentionCityEntity newDefault) {
        return inTransaction(() -> {
            boolean deleted = directDeleteAttentionCity(city);
            // With a null newDefault the delete still happens and no city is left as default.
            if (deleted && newDefault != null) {
                makeDefault(newDefault, 1);
            }
            return deleted;
        });
    }

    public static void userManualSetNewDefaultAttentionCity(AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        inTransaction(() -> {
            // Clearing first matters: when both arguments are the same row, the later makeDefault
            // leaves it the default instead of cleared.
            clearDefault(oldDefault);
            makeDefault(newDefault, 1);
            // The result is ignored; only a thrown exception rolls the two updates back.
            return true;
        });
    }

    /** The located city, unchanged, takes the default over from the current default. */
    public static void directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(AttentionCityEntity oldDefault, AttentionCityEntity position) {
        inTransaction(() -> {
            clearDefault(oldDefault);
            makeDefault(position, 0);
            return true;
        });
    }

    /** The old located city stays followed, and the default; a followed city becomes the located city. */
    public static void directUpdatePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position) {
        inTransaction(() -> {
            clearPosition(oldPosition);
            // Only the located flag is set; the entity's isDefault is written back as it stands.
            position.setIsPosition(1);
            db().updateAttentionCity(position);
            return true;
        });
    }

    public static void directUpdatePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position) {
        inTransaction(() -> {
            clearPosition(oldPosition);
            position.setIsPosition(1);
            // Goes through insert, so a row with the same area code is replaced and a missing
            // follow time is stamped.
            insert(position);
            return true;
        });
    }

    /** The old located city (the default) is dropped; the new located city takes its default. */
    public static void directDeletePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position) {
        inTransaction(() -> {
            // The delete result is ignored; a null or missing old city leaves nothing to remove,
            // and the new city still takes the flags.
            directDeleteAttentionCity(oldPosition);
            position.setIsPosition(1);
            makeDefault(position, 0);
            return true;
        });
    }

    public static void directDeletePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position) {
        inTransaction(() -> {
            directDeleteAttentionCity(oldPosition);
            position.setIsPosition(1);
            // Both flags are set without checking for another default, so the old located row must
            // have been the only default.
            position.setIsDefault(1);
            insert(position);
            return true;
        });
    }

    public static void directDeletePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            directDeleteAttentionCity(oldPosition);
            // Takes the default only when none exists or when the new located city is that
            // default; otherwise the current default stays.
            updatePosition(position, currentDefault);
            return true;
        });
    }

    public static void directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            directDeleteAttentionCity(oldPosition);
            // Unlike updatePosition, the default is taken only when there is none.
            insertPosition(position, currentDefault);
            return true;
        });
    }

    public static void directUpdatePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            clearPosition(oldPosition);
            updatePosition(position, currentDefault);
            return true;
        });
    }

    public static void directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            clearPosition(oldPosition);
            insertPosition(position, currentDefault);
            return true;
        });
    }

    public static void noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            updatePosition(position, currentDefault);
            return true;
        });
    }

    public static void insertNewPositionUpdateDefaultAttentionCity(AttentionCityEntity position, AttentionCityEntity currentDefault) {
        inTransaction(() -> {
            insertPosition(position, currentDefault);
            return true;
        });
    }

    /** Keeps the default city's area code for the push tags ("" without one). */
    public static void reportDefaultCityTag() {
        AttentionCityEntity city = selectDefaultedAttentionCity();
        PreferenceHelper.getInstance().putString(KEY_DEFAULT_CITY_TAG, city == null ? "" : city.getAreaCode());
    }

    /** A followed city becomes the located city, and the default too when there is none. */
    private static void updatePosition(AttentionCityEntity position, AttentionCityEntity currentDefault) {
        position.setIsPosition(1);
        // Equality is AttentionCityEntity's own equals. Setting 1 when it is the current default
        // matters because the update writes every column, so a stale entity with isDefault 0 would
        // otherwise clear the default.
        if (currentDefault == null || position.equals(currentDefault)) {
            position.setIsDefault(1);
        }
        // A row whose area code is not stored is not updated, and nothing is inserted.
        db().updateAttentionCity(position);
    }

    private static void insertPosition(AttentionCityEntity position, AttentionCityEntity currentDefault) {
        position.setIsPosition(1);
        if (currentDefault == null) {
            position.setIsDefault(1);
        }
        insert(position);
    }

    private static void clearPosition(AttentionCityEntity city) {
        if (city != null) {
            city.setIsPosition(0);
            db().updateAttentionCity(city);
        }
    }

    private static void clearDefault(AttentionCityEntity city) {
        if (city != null) {
            city.setIsDefault(0);
            // Reset together with the flag, so a cleared row never keeps a stale origin of its
            // default.
            city.defaultCityFrom = 0;
            db().updateAttentionCity(city);
        }
    }

    /**
     * from is stored in defaultCityFrom: 1 when the user picked the city, 0 when the app did.
     */
    private static void makeDefault(AttentionCityEntity city, int from) {
        city.setIsDefault(1);
        city.defaultCityFrom = from;
        db().updateAttentionCity(city);
    }

    /**
     * A unit of work run inside one transaction; its boolean result passes through inTransaction
     * unchanged.
     */
    private interface Change {
        boolean run();
    }

    /**
     * Commits only if run returns normally. If it throws, setTransactionSuccessful is skipped,
     * endTransaction rolls back every step, and the exception reaches the caller.
     */
    private static boolean inTransaction(Change change) {
        SQLiteDatabase database = db().getDatabase();
        database.beginTransaction();
        try {
            boolean result = change.run();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
