/*
 * Holds one job category and builds it from a JSON object.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One job category with its job count.
 */
public class CategoryItem {
    public int id;
    public String name;
    public String image;
    public String totalJobs;

    /**
     * Reads cate_id, cate_name and cate_image, and a missing key makes the JSON getter throw;
     * totalJobs is left null.
     */
    public static CategoryItem read(JSONObject item) throws JSONException {
        CategoryItem category = new CategoryItem();
        category.id = item.getInt("cate_id");
        category.name = item.getString("cate_name");
        category.image = item.getString("cate_image");
        return category;
    }
}
