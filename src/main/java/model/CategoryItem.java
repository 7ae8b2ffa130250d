package model;

/**
 * One job category with its job count.
 */
public class CategoryItem {
    public int id;
    public String name;
    public String image;
    public String totalJobs;
}
