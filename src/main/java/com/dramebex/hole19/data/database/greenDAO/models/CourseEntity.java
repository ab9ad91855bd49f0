package com.dramebex.hole19.data.database.greenDAO.models;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * A downloaded course (a path of a facility) with its sync state; its versions hold the holes and tees.
 */
@Entity(nameInDb = "COURSE")
public class CourseEntity {

    @Id(autoincrement = true)
    private Long id;

    private String publicId;

    private Long facilityId;

    @ToOne(joinProperty = "facilityId")
    private FacilityEntity facilityEntity;

    private String pathName;

    private int state;

    private boolean isSynced;

    private Integer numberOfHoles;

    private String lastUsedTeeName;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient CourseEntityDao myDao;

    @Generated
    private transient Long facilityEntity__resolvedKey;

    @Generated
    public CourseEntity() {
    }

    public CourseEntity(Long id) {
        this.id = id;
    }

    @Generated
    public CourseEntity(Long id, String publicId, Long facilityId, String pathName, int state, boolean isSynced, Integer numberOfHoles, String lastUsedTeeName) {
        this.id = id;
        this.publicId = publicId;
        this.facilityId = facilityId;
        this.pathName = pathName;
        this.state = state;
        this.isSynced = isSynced;
        this.numberOfHoles = numberOfHoles;
        this.lastUsedTeeName = lastUsedTeeName;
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

    public Long getFacilityId() {
        return this.facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getIsSynced() {
        return this.isSynced;
    }

    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public Integer getNumberOfHoles() {
        return this.numberOfHoles;
    }

    public void setNumberOfHoles(Integer numberOfHoles) {
        this.numberOfHoles = numberOfHoles;
    }

    public String getLastUsedTeeName() {
        return this.lastUsedTeeName;
    }

    public void setLastUsedTeeName(String lastUsedTeeName) {
        this.lastUsedTeeName = lastUsedTeeName;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public FacilityEntity getFacilityEntity() {
        Long __key = this.facilityId;
        if (facilityEntity__resolvedKey == null || !facilityEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FacilityEntityDao targetDao = daoSession.getFacilityEntityDao();
            FacilityEntity facilityEntityNew = targetDao.load(__key);
            synchronized (this) {
                facilityEntity = facilityEntityNew;
                facilityEntity__resolvedKey = __key;
            }
        }
        return facilityEntity;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setFacilityEntity(FacilityEntity facilityEntity) {
        synchronized (this) {
            this.facilityEntity = facilityEntity;
            facilityId = facilityEntity == null ? null : facilityEntity.getId();
            facilityEntity__resolvedKey = facilityId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCourseEntityDao() : null;
    }

}
