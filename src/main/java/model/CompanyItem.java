/*
 * Plain public-field holder for one company's profile, contact details and social page links, with
 * no methods. Counts such as totalJobs, likes and totalEmployees are kept as text, while
 * alreadyLiked is an int.
 */
package model;

/**
 * One company (outline): a list row or the details screen.
 */
public class CompanyItem {
    public String id;
    public String userName;
    public String cityName;
    public String logo;
    public String totalJobs;
    public String name;
    public String email;
    public String website;
    public String phone;
    public String address;
    public String description;
    public String totalEmployees;
    public String operatingSince;
    public String facebookPage;
    public String instagramPage;
    public String twitterPage;
    public String linkedinPage;
    public String likes;
    public int alreadyLiked;
}
