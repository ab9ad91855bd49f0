package com.dramebex.hole19.data.database.greenDAO.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * A golf facility (course identity) holding one or more courses.
 */
@Entity(nameInDb = "FACILITY")
public class FacilityEntity {

    @Id(autoincrement = true)
    private Long id;

    private String publicId;

    @NotNull
    private String name;

    private String coverImageUrl;

    private String location;

    private String countryCode;

    private double latitude;

    private double longitude;

    private boolean isSynced;

    private Integer holeCount;

    @Generated
    public FacilityEntity() {
    }

    public FacilityEntity(Long id) {
        this.id = id;
    }

    @Generated
    public FacilityEntity(Long id, String publicId, String name, String coverImageUrl, String location, String countryCode, double latitude, double longitude, boolean isSynced, Integer holeCount) {
        this.id = id;
        this.publicId = publicId;
        this.name = name;
        this.coverImageUrl = coverImageUrl;
        this.location = location;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isSynced = isSynced;
        this.holeCount = holeCount;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPublicId() {
        return this.publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean getIsSynced() {
        return this.isSynced;
    }

    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public Integer getHoleCount() {
        return this.holeCount;
    }

    public void setHoleCount(Integer holeCount) {
        this.holeCount = holeCount;
    }

}
