/*
 * Opens one SQLite database per application and reads and writes two tables in it: weather_city,
 * the city list, and attention_city, the followed cities, which is created here when absent. Rows
 * map to WeatherCity and AttentionCityEntity by column name. The package-private attention_city
 * methods are the single steps AttentionCityHelper combines inside its transactions on
 * getDatabase's handle. The public weather methods turn rows into AttentionCityWeatherEntity, and
 * updateTableLocation marks the district nearest a location. All calls share the one handle in
 * mDb, opened in the constructor.
 */
package com.pelvivel.jk.weather.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseCopyHelper;
import unnamed.LogUtils;

/**
 * The city database (weatherCity.db): the shipped city table (weather_city) and the followed
 * cities (attention_city). Opened from the copy in the databases folder, which is made from the
 * assets when missing.
 */
public class GreenDaoManager {
    /**
     * Name of the file under the databases folder, also passed to DatabaseCopyHelper to name what
     * it copies.
     */
    public static final String DB_NAME = "weatherCity.db";
    private static final String ATTENTION = "attention_city";
    /**
     * Volatile, so the double-checked read in getInstance sees a fully built manager.
     */
    private static volatile GreenDaoManager sInstance;
    private final SQLiteDatabase mDb;
    /**
     * The application context; getInstance compares it by identity to decide whether to reopen.
     */
    private final Context mContext;

    private GreenDaoManager(Context context) {
        mContext = context.getApplicationContext();
        File file = mContext.getDatabasePath(DB_NAME);
        // The copy is made only when the file is missing, so an existing file is never refreshed
        // from the assets.
        if (!file.exists()) {
            try {
                DatabaseCopyHelper.copyDatabase(mContext, DB_NAME);
            } catch (Exception e) {
                // A failed copy is only logged; openOrCreateDatabase then creates an empty file,
                // in which only attention_city is made.
                LogUtils.e("GreenDaoManager", "city database not copied: " + e.getMessage());
            }
        }
        mDb = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Runs on every open and changes nothing once the table exists; the areaCode primary key
        // is what insertWithOnConflict replaces on.
        mDb.execSQL("CREATE TABLE IF NOT EXISTS " + ATTENTION + " (areaCode TEXT PRIMARY KEY, parentAreaCode TEXT,"
                + " cityName TEXT, city TEXT, district TEXT, detailAddress TEXT, cityType INTEGER, isPosition INTEGER,"
                + " isDefault INTEGER, insertFrom INTEGER, defaultCityFrom INTEGER, attentionTime TEXT,"
                + " skyCondition TEXT, lowestTemperature TEXT, highestTemperature TEXT, weatherDate TEXT,"
                + " weatherInfoYYYYMMDD TEXT)");
    }

    /**
     * One manager per application; a new application (as each test makes) opens its own.
     */
    public static GreenDaoManager getInstance() {
        // Re-read on each call, so a different application gets a fresh manager; the second check
        // under the lock stops two threads from both opening one.
        Context app = MainApp.getContext().getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            synchronized (GreenDaoManager.class) {
                if (sInstance == null || sInstance.mContext != app) {
                    sInstance = new GreenDaoManager(app);
                }
            }
        }
        return sInstance;
    }

    /**
     * Handed out so AttentionCityHelper can run its transactions on the same connection these
     * methods use.
     */
    public SQLiteDatabase getDatabase() {
        return mDb;
    }

    public WeatherCity selectOneWeatherCityByAreaCode(String areaCode) {
        // Null when no row matches; try-with-resources closes the cursor on every path.
        try (Cursor cursor = mDb.rawQuery("SELECT * FROM weather_city WHERE areaCode = ?", new String[]{areaCode})) {
            return cursor.moveToFirst() ? toWeatherCity(cursor) : null;
        }
    }

    /**
     * Writes only the three state columns of the row with this area code; other columns are left
     * as stored.
     */
    public void updateDistrictSelectState(WeatherCity city) {
        ContentValues values = new ContentValues();
        values.put("isSelected", city.isSelected);
        values.put("isPositioning", city.isPositioning);
        values.put("detailAddress", city.detailAddress);
        mDb.update("weather_city", values, "areaCode = ?", new String[]{city.areaCode});
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a city
     * table without all eleven columns fails here.
     */
    private static WeatherCity toWeatherCity(Cursor cursor) {
        WeatherCity city = new WeatherCity();
        city.areaCode = cursor.getString(cursor.getColumnIndexOrThrow("areaCode"));
        city.parentAreaCode = cursor.getString(cursor.getColumnIndexOrThrow("parentAreaCode"));
        city.province = cursor.getString(cursor.getColumnIndexOrThrow("province"));
        city.city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        city.district = cursor.getString(cursor.getColumnIndexOrThrow("district"));
        city.cityType = cursor.getInt(cursor.getColumnIndexOrThrow("cityType"));
        city.latitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
        city.longitude = cursor.getString(cursor.getColumnIndexOrThrow("longitude"));
        city.isSelected = cursor.getInt(cursor.getColumnIndexOrThrow("isSelected"));
        city.isPositioning = cursor.getInt(cursor.getColumnIndexOrThrow("isPositioning"));
        city.detailAddress = cursor.getString(cursor.getColumnIndexOrThrow("detailAddress"));
        return city;
    }

    /** The followed cities matching a condition (its values as parameters), in table order. */
    List<AttentionCityEntity> queryAttentionCities(String where, String... args) {
        List<AttentionCityEntity> list = new ArrayList<>();
        try (Cursor cursor = mDb.query(ATTENTION, null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(toAttentionCity(cursor));
            }
        }
        return list;
    }

    void insertOrReplaceAttentionCity(AttentionCityEntity city) {
        // The replace deletes the old row first, so every column comes from this entity.
        mDb.insertWithOnConflict(ATTENTION, null, toValues(city), SQLiteDatabase.CONFLICT_REPLACE);
    }

    void updateAttentionCity(AttentionCityEntity city) {
        // Every column is written, nulls included, so a partly filled entity clears the stored
        // values it lacks.
        mDb.update(ATTENTION, toValues(city), "areaCode = ?", new String[]{city.areaCode});
    }

    boolean deleteAttentionCity(String areaCode) {
        // True when at least one row was removed.
        return mDb.delete(ATTENTION, "areaCode = ?", new String[]{areaCode}) > 0;
    }

    /** The followed cities with their stored weather, as the older home page reads them. */
    public List<AttentionCityWeatherEntity> selectAllAttentionCityWeather() {
        List<AttentionCityWeatherEntity> list = new ArrayList<>();
        for (AttentionCityEntity city : queryAttentionCities(null)) {
            // Area codes are parsed with Long.parseLong, so a null or non-numeric code throws
            // NumberFormatException and the whole list fails.
            list.add(new AttentionCityWeatherEntity(Long.parseLong(city.areaCode), city.cityName, city.skyCondition,
                    city.lowestTemperature, city.highestTemperature, city.weatherDate, city.attentionTime,
                    city.isPosition, null, null));
        }
        return list;
    }

    public AttentionCityWeatherEntity queryLocationAttentionCity() {
        // Builds the full list on every call and returns the first row with isPosition 1, or null
        // when none is located.
        for (AttentionCityWeatherEntity city : selectAllAttentionCityWeather()) {
            if (city.getIsPosition() == 1) {
                return city;
            }
        }
        return null;
    }

    public void deleteAttentionCityWeatherByAreaCode(Long areaCode) {
        // A null Long turns into the text "null", which matches no row, so nothing is deleted.
        deleteAttentionCity(String.valueOf(areaCode));
    }

    /** Stores each city's weather of today (sky, lowest and highest temperature, when it was got). */
    public void updateAllAttentionCityWeather(List<AttentionCityWeatherEntity> cities) {
        // Updates only the four weather columns; a city with no stored row is skipped silently.
        // The updates are not in one transaction.
        for (AttentionCityWeatherEntity city : cities) {
            ContentValues values = new ContentValues();
            values.put("skyCondition", city.getSkyCondition());
            values.put("lowestTemperature", city.getLowestTemperature());
            values.put("highestTemperature", city.getHighestTemperature());
            values.put("weatherDate", city.getWeatherDate());
            mDb.update(ATTENTION, values, "areaCode = ?", new String[]{String.valueOf(city.getAreaCode())});
        }
    }

    /**
     * The district of the city table nearest to the located place becomes the located one (the
     * place's name as its detail address); the district located before is located no more.
     */
    public WeatherCity updateTableLocation(LocationCityInfo info) {
        String lat = info.getLatitude(), lon = info.getLongitude();
        WeatherCity city;
        // Ranks districts (cityType 3) by squared degree differences, not by distance on the
        // earth. The coordinates are bound as text, and SQLite's arithmetic converts them to
        // numbers. Example: a location at 30.1, 120.2 scores a district at 30.0, 120.0 as 0.01 +
        // 0.04 = 0.05.
        try (Cursor cursor = mDb.rawQuery("SELECT * FROM weather_city WHERE cityType = 3 ORDER BY (latitude - ?)"
                + " * (latitude - ?) + (longitude - ?) * (longitude - ?) LIMIT 1", new String[]{lat, lat, lon, lon})) {
            if (!cursor.moveToFirst()) {
                // With no cityType 3 row nothing is changed, and the old located district keeps
                // its mark.
                return null;
            }
            city = toWeatherCity(cursor);
        }
        ContentValues values = new ContentValues();
        values.put("isPositioning", 0);
        // Clears every located mark before the new one is written; done in the other order, the
        // new row would be cleared too.
        mDb.update("weather_city", values, "isPositioning = ?", new String[]{"1"});
        city.setIsSelected(1);
        city.setIsPositioning(1);
        // Prefers the area of interest's name and falls back to the street when it is null.
        city.setDetailAddress(info.getAoiName() != null ? info.getAoiName() : info.getStreet());
        updateDistrictSelectState(city);
        return city;
    }

    /** Follows the located district as the located city. */
    public void requestInsertLocationAttentionCity(long areaCode, String district, int isPositioning) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.areaCode = String.valueOf(areaCode);
        city.cityName = district;
        city.district = district;
        city.isPosition = isPositioning;
        // Goes through insertAttentionCity, so the city becomes the default when none exists, gets
        // a follow time, and replaces any row with the same code.
        AttentionCityHelper.insertAttentionCity(city);
    }

    /**
     * Every column is included, nulls too, which is why updates overwrite the whole row.
     */
    private static ContentValues toValues(AttentionCityEntity city) {
        ContentValues values = new ContentValues();
        values.put("areaCode", city.areaCode);
        values.put("parentAreaCode", city.parentAreaCode);
        values.put("cityName", city.cityName);
        values.put("city", city.city);
        values.put("district", city.district);
        values.put("detailAddress", city.detailAddress);
        values.put("cityType", city.cityType);
        values.put("isPosition", city.isPosition);
        values.put("isDefault", city.isDefault);
        values.put("insertFrom", city.insertFrom);
        values.put("defaultCityFrom", city.defaultCityFrom);
        values.put("attentionTime", city.attentionTime);
        values.put("skyCondition", city.skyCondition);
        values.put("lowestTemperature", city.lowestTemperature);
        values.put("highestTemperature", city.highestTemperature);
        values.put("weatherDate", city.weatherDate);
        values.put("weatherInfoYYYYMMDD", city.weatherInfoYYYYMMDD);
        return values;
    }

    private static AttentionCityEntity toAttentionCity(Cursor cursor) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.areaCode = cursor.getString(cursor.getColumnIndexOrThrow("areaCode"));
        city.parentAreaCode = cursor.getString(cursor.getColumnIndexOrThrow("parentAreaCode"));
        city.cityName = cursor.getString(cursor.getColumnIndexOrThrow("cityName"));
        city.city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        city.district = cursor.getString(cursor.getColumnIndexOrThrow("district"));
        city.detailAddress = cursor.getString(cursor.getColumnIndexOrThrow("detailAddress"));
        city.cityType = cursor.getInt(cursor.getColumnIndexOrThrow("cityType"));
        city.isPosition = cursor.getInt(cursor.getColumnIndexOrThrow("isPosition"));
        city.isDefault = cursor.getInt(cursor.getColumnIndexOrThrow("isDefault"));
        city.insertFrom = cursor.getInt(cursor.getColumnIndexOrThrow("insertFrom"));
        city.defaultCityFrom = cursor.getInt(cursor.getColumnIndexOrThrow("defaultCityFrom"));
        city.attentionTime = cursor.getString(cursor.getColumnIndexOrThrow("attentionTime"));
        city.skyCondition = cursor.getString(cursor.getColumnIndexOrThrow("skyCondition"));
        city.lowestTemperature = cursor.getString(cursor.getColumnIndexOrThrow("lowestTemperature"));
        city.highestTemperature = cursor.getString(cursor.getColumnIndexOrThrow("highestTemperature"));
        city.weatherDate = cursor.getString(cursor.getColumnIndexOrThrow("weatherDate"));
        city.weatherInfoYYYYMMDD = cursor.getString(cursor.getColumnIndexOrThrow("weatherInfoYYYYMMDD"));
        return city;
    }
}
