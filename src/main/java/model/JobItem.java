package model;

/**
 * One job: a list row, a saved favourite, the details screen or the edit form.
 */
public class JobItem {
    public String id;
    public String outlineId;
    public String title;
    public String companyName;
    public String createdAt;
    public String designation;
    public String cityName;
    public String email;
    public String userSource;
    public String address;
    public String totalApply;
    public String vacancy;
    public String phone;
    public String website;
    public String description;
    public String skills;
    public String qualification;
    public String salary;
    public String experience;
    public String categoryName;
    public String type;
    public String shift;
    // Columns of the local favourite table.
    public String companyId;
    public String date;
    public String location;
}
