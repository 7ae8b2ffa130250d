/*
 * Plain holder for the app's about details: developer, contact fields and a description, with no
 * behaviour.
 */
package model;

/**
 * The about-the-app record.
 */
public class AboutItem {
    public String developer;
    public String email;
    public String website;
    public String phone;
    public String description;
}
