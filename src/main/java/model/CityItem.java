package model;

/**
 * One city of a country.
 */
public class CityItem {
    public int id;
    public String countryName;
    public String name;
}
