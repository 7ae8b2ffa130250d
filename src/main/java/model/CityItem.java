/*
 * Holds one city with its country name, read from JSON.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One city of a country.
 */
public class CityItem {
    public int id;
    public String countryName;
    public String name;

    /**
     * Uses keys city_id, coun_name and city_name; any missing key throws JSONException.
     */
    public static CityItem read(JSONObject item) throws JSONException {
        CityItem city = new CityItem();
        city.id = item.getInt("city_id");
        city.countryName = item.getString("coun_name");
        city.name = item.getString("city_name");
        return city;
    }
}
