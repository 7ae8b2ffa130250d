package model;

/**
 * One applicant of a job.
 */
public class UserItem {
    public String name;
    public String email;
    public String phone;
    public String countryName;
    public String image;
    public String resume;
    public String hasResume;
}
