/*
 * Gson request body built by chaining with-methods, each of which stores one string and returns
 * the same instance. Each Expose field is written under its snake_case key. Fields never set stay
 * null, and Gson leaves them out unless serializeNulls is on.
 */
package com.dramebex.hole19.data.network.models.requests.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerCreationMappingFormat {

    @Expose
    @SerializedName("comments")
    private String mComments;

    @Expose
    @SerializedName("country_name")
    private String mCountryName;

    @Expose
    @SerializedName("course_name")
    private String mCourseName;

    @Expose
    @SerializedName("region_name")
    private String mRegionName;

    /**
     * Mutates and returns this, so the whole chain works on one object; a later call to the same
     * setter overwrites the earlier value.
     */
    public ServerCreationMappingFormat withComments(String comments) {
        mComments = comments;
        return this;
    }

    public ServerCreationMappingFormat withCountryName(String countryName) {
        mCountryName = countryName;
        return this;
    }

    public ServerCreationMappingFormat withCourseName(String courseName) {
        mCourseName = courseName;
        return this;
    }

    public ServerCreationMappingFormat withRegionName(String regionName) {
        mRegionName = regionName;
        return this;
    }

}
