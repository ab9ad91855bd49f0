package com.dramebex.hole19.data.database.greenDAO.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user's profile as first saved by the app (legacy; the account itself lives in UserAccountRealm).
 */
@Entity(nameInDb = "USER")
public class UserEntity {

    @Id(autoincrement = true)
    private Long id;

    private Long serverId;

    private String email;

    private String firstName;

    private String lastName;

    private String gender;

    private float handicap;

    private java.util.Date birthday;

    private String location;

    private boolean privateProfile;

    private String facebookId;

    private Integer followersCount;

    private Integer followingCount;

    private String inviteCode;

    private String handicapSystem;

    private String distanceUnit;

    private String scoringMode;

    private String photoURL;

    private String dexterity;

    @Generated
    public UserEntity() {
    }

    public UserEntity(Long id) {
        this.id = id;
    }

    @Generated
    public UserEntity(Long id, Long serverId, String email, String firstName, String lastName, String gender, float handicap, java.util.Date birthday, String location, boolean privateProfile, String facebookId, Integer followersCount, Integer followingCount, String inviteCode, String handicapSystem, String distanceUnit, String scoringMode, String photoURL, String dexterity) {
        this.id = id;
        this.serverId = serverId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.handicap = handicap;
        this.birthday = birthday;
        this.location = location;
        this.privateProfile = privateProfile;
        this.facebookId = facebookId;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.inviteCode = inviteCode;
        this.handicapSystem = handicapSystem;
        this.distanceUnit = distanceUnit;
        this.scoringMode = scoringMode;
        this.photoURL = photoURL;
        this.dexterity = dexterity;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getServerId() {
        return this.serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public float getHandicap() {
        return this.handicap;
    }

    public void setHandicap(float handicap) {
        this.handicap = handicap;
    }

    public java.util.Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(java.util.Date birthday) {
        this.birthday = birthday;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean getPrivateProfile() {
        return this.privateProfile;
    }

    public void setPrivateProfile(boolean privateProfile) {
        this.privateProfile = privateProfile;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public Integer getFollowersCount() {
        return this.followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Integer getFollowingCount() {
        return this.followingCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getHandicapSystem() {
        return this.handicapSystem;
    }

    public void setHandicapSystem(String handicapSystem) {
        this.handicapSystem = handicapSystem;
    }

    public String getDistanceUnit() {
        return this.distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getScoringMode() {
        return this.scoringMode;
    }

    public void setScoringMode(String scoringMode) {
        this.scoringMode = scoringMode;
    }

    public String getPhotoURL() {
        return this.photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getDexterity() {
        return this.dexterity;
    }

    public void setDexterity(String dexterity) {
        this.dexterity = dexterity;
    }

}
