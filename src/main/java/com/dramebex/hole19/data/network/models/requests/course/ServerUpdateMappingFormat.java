/*
 * Gson request body describing changes to a course: a course id, a request type, an optional
 * image, free-text comments and a list of update tags. The with-methods mutate and return the same
 * instance. Each of the five boolean helpers routes through withUpdate and appends its fixed tag
 * only when its flag is true. The list therefore follows call order, and repeating a call adds a
 * duplicate tag.
 */
package com.dramebex.hole19.data.network.models.requests.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dramebex.hole19.data.network.models.requests.social.MediaFormat;

import java.util.ArrayList;
import java.util.List;

public class ServerUpdateMappingFormat {

    /**
     * Has no SerializedName, so Gson writes it under the field name comments.
     */
    @Expose
    private String comments;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public ServerUpdateMappingFormat withComments(String comments) {
        this.comments = comments;
        return this;
    }

    @Expose
    @SerializedName("course_id")
    private String mCourseId;

    @Expose
    @SerializedName("image")
    private MediaFormat image;

    @Expose
    @SerializedName("request_type")
    private String mRequestType;

    /**
     * Starts empty rather than null, so a body with no tags chosen still sends an empty updates
     * array.
     */
    @Expose
    @SerializedName("updates")
    private List<String> mUpdates = new ArrayList<>();

    /**
     * shouldUpdate is unboxed here, so a null flag throws NullPointerException and false leaves
     * the list as it is. For example, withUpdateImagery(true), then withUpdateOther(false), then
     * withUpdateCrSr(true) gives ["imagery", "cr_sr"].
     */
    private ServerUpdateMappingFormat withUpdate(String updateString, Boolean shouldUpdate) {
        if(shouldUpdate)
            mUpdates.add(updateString);
        return this;
    }

    public ServerUpdateMappingFormat withCourseId(String courseId) {
        mCourseId = courseId;
        return this;
    }

    public ServerUpdateMappingFormat withMedia(MediaFormat image) {
        this.image = image;
        return this;
    }

    public ServerUpdateMappingFormat withRequestType(String requestType) {
        this.mRequestType = requestType;
        return this;
    }

    public ServerUpdateMappingFormat withUpdateCrSr(Boolean shouldUpdate) {
        return withUpdate("cr_sr", shouldUpdate);
    }

    public ServerUpdateMappingFormat withUpdateImagery(Boolean shouldUpdate) {
        return withUpdate("imagery", shouldUpdate);
    }

    /**
     * The tag sent for this method is layout.
     */
    public ServerUpdateMappingFormat withUpdateOrderOfHoles(Boolean shouldUpdate) {
        return withUpdate("layout", shouldUpdate);
    }

    public ServerUpdateMappingFormat withUpdateOther(Boolean shouldUpdate) {
        return withUpdate("other", shouldUpdate);
    }

    public ServerUpdateMappingFormat withUpdateScorecard(Boolean shouldUpdate) {
        return withUpdate("scorecard", shouldUpdate);
    }

}
