/*
 * Reads the shipped weather_city table through raw SQL and turns its rows into the entities that
 * the add-city page, the quick-add tab and the region picker show. Every query selects the columns
 * in COLUMNS, so the helpers name and parents can read a row by fixed index: 0 areaCode, 1
 * parentAreaCode, 2 province, 3 city, 4 district and 5 cityType. The area query adds a sixth
 * index, the CHILDREN count. Each cursor is closed by try-with-resources before its list is
 * returned.
 */
package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.database.Cursor;
import android.text.TextUtils;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddCityContract;
import unnamed.CityContract;
import unnamed.QuickAddContract;

/**
 * The add-city page's data, read from the shipped city table (weather_city): the city search, the
 * hot cities and scenic spots (hot = 1; scenic spots have cityType 5) and the areas of the region
 * picker. An area's own name is its district, else its city, else its province.
 */
public class AddCityModel extends BaseModel implements AddCityContract.Model, QuickAddContract.Model, CityContract.Model {
    /**
     * The order here fixes every cursor index used below, so a column added or moved must be
     * matched in name, parents and each getInt or getString call.
     */
    private static final String COLUMNS = "areaCode, parentAreaCode, province, city, district, cityType";
    /** How many administrative areas lie directly below a row (scenic spots are no such areas). */
    private static final String CHILDREN = "(SELECT COUNT(*) FROM weather_city c WHERE c.parentAreaCode = w.areaCode AND c.cityType < 5)";

    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments are bound to the ? placeholders, so search words are never spliced into the SQL
     * text.
     */
    private static Cursor query(String sql, String... args) {
        return GreenDaoManager.getInstance().getDatabase().rawQuery(sql, args);
    }

    /**
     * Walks the indexes down from district (4) through city (3) to province (2) and stops at the
     * first non-empty one. For example, a city row with an empty district and city "杭州市" gives
     * "杭州市".
     */
    private static String name(Cursor cursor) {
        // The range 4..2 depends on the COLUMNS order.
        for (int i = 4; i >= 2; i--) {
            if (!TextUtils.isEmpty(cursor.getString(i))) {
                return cursor.getString(i);
            }
        }
        return "";
    }

    /** The names above an area, nearest first, each once ("杭州市 浙江省"). */
    private static String parents(Cursor cursor, String name) {
        StringBuilder text = new StringBuilder();
        String last = name;
        // Only city (3) and province (2) are checked, nearest first. last holds the most recently
        // kept name, so a part equal to it is skipped. For a city row, name "杭州市" and city "杭州市"
        // give only "浙江省". Where city and province carry the same name, it appears once.
        for (int i = 3; i >= 2; i--) {
            String part = cursor.getString(i);
            if (!TextUtils.isEmpty(part) && !part.equals(last)) {
                text.append(text.length() > 0 ? " " : "").append(part);
                last = part;
            }
        }
        return text.toString();
    }

    @Override
    public List<SearchCityResponseEntity> searchCity(String keyWords) {
        List<SearchCityResponseEntity> list = new ArrayList<>();
        // Empty or null words return an empty list without touching the database.
        if (TextUtils.isEmpty(keyWords)) {
            return list;
        }
        // cityType >= 2 leaves out province rows (getProvinces treats cityType 1 as a province). A
        // row matches when the words occur in its province, city and district joined together.
        // Results are sorted by cityType first, then by areaCode.
        try (Cursor cursor = query("SELECT " + COLUMNS + " FROM weather_city WHERE cityType >= 2"
                + " AND instr(province || city || district, ?) > 0 ORDER BY cityType, areaCode", keyWords)) {
            while (cursor.moveToNext()) {
                SearchCityResponseEntity entity = new SearchCityResponseEntity();
                entity.areaCode = cursor.getString(0);
                entity.province = cursor.getString(2);
                entity.city = cursor.getString(3);
                entity.district = name(cursor);
                entity.cityType = cursor.getInt(5);
                String parents = parents(cursor, entity.district);
                // A scenic spot is shown by its own name and carries a flag text and its parent
                // names as separate extras. Any other area puts the parents after its name.
                if (entity.cityType == 5) {
                    entity.showName = entity.district;
                    entity.extra1 = MainApp.getContext().getString(R.string.search_city_scenic_flag);
                    entity.extra2 = parents;
                } else {
                    // Example: district "西湖区" with parents "杭州市 浙江省" shows "西湖区 杭州市 浙江省". When
                    // there are no parents, only the name is shown, with no trailing space.
                    entity.showName = parents.isEmpty() ? entity.district : entity.district + " " + parents;
                }
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public List<AreaEntity> getHotAreas(boolean scenic) {
        List<AreaEntity> list = new ArrayList<>();
        // The flag picks either only the scenic spots (= 5) or only the non-scenic areas (< 5)
        // among the rows marked hot. No arguments are bound.
        try (Cursor cursor = query("SELECT " + COLUMNS + " FROM weather_city WHERE hot = 1 AND cityType "
                + (scenic ? "= 5" : "< 5") + " ORDER BY areaCode")) {
            while (cursor.moveToNext()) {
                AreaEntity entity = new AreaEntity();
                entity.areaCode = cursor.getString(0);
                entity.name = name(cursor);
                entity.cityType = cursor.getInt(5);
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public List<AreaInfoResponseEntity> getProvinces() {
        // Provinces are the rows with cityType 1, whatever their parent code.
        return areas("cityType = 1");
    }

    @Override
    public List<AreaInfoResponseEntity> getChildren(String parentAreaCode) {
        // Scenic spots are excluded with the same cityType < 5 test that CHILDREN uses, so
        // lastArea on a row matches whether this call would return anything for it.
        return areas("parentAreaCode = ? AND cityType < 5", parentAreaCode);
    }

    private static List<AreaInfoResponseEntity> areas(String where, String... args) {
        List<AreaInfoResponseEntity> list = new ArrayList<>();
        // CHILDREN refers to the outer row as w, which is why the table is aliased here.
        try (Cursor cursor = query("SELECT " + COLUMNS + ", " + CHILDREN + " FROM weather_city w WHERE " + where
                + " ORDER BY areaCode", args)) {
            while (cursor.moveToNext()) {
                AreaInfoResponseEntity entity = new AreaInfoResponseEntity();
                entity.areaCode = cursor.getString(0);
                entity.parentAreaCode = cursor.getString(1);
                entity.areaName = name(cursor);
                entity.cityType = cursor.getInt(5);
                // lastArea is true when no non-scenic row names this area as its parent, meaning
                // the picker has nothing further below it.
                entity.lastArea = cursor.getInt(6) == 0;
                list.add(entity);
            }
        }
        return list;
    }
}
