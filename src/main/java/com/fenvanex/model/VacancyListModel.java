/*
 * Read-only holder for one job vacancy record: all nine fields are strings set by the single
 * constructor and returned unchanged by the getters.
 */
package com.fenvanex.model;

public class VacancyListModel {
    String id;
    String title;
    String description;
    /**
     * Salary bounds are strings; nothing here parses them or checks that the minimum is not above
     * the maximum.
     */
    String minsalery;
    String maxsalery;
    String experience;
    String job_location;
    String job_category;
    /**
     * Stored verbatim; no set of allowed status values is enforced here.
     */
    String status;

    public VacancyListModel(String id, String title, String description, String minsalery, String maxsalery, String experience, String job_location, String job_category, String status) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.minsalery = minsalery;
        this.maxsalery = maxsalery;
        this.experience = experience;
        this.job_location = job_location;
        this.job_category = job_category;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMinsalery() {
        return minsalery;
    }

    public String getMaxsalery() {
        return maxsalery;
    }

    public String getExperience() {
        return experience;
    }

    public String getJob_location() {
        return job_location;
    }

    public String getJob_category() {
        return job_category;
    }

    public String getStatus() {
        return status;
    }

}
