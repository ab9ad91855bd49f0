package com.dramebex.hole19.data.database.greenDAO.models;

import java.util.List;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * One version of a course's mapping; at most one version of a course is active.
 */
@Entity(nameInDb = "COURSE_VERSION")
public class CourseVersionEntity {

    @Id(autoincrement = true)
    private Long id;

    private String publicId;

    private double latitude;

    private double longitude;

    private boolean active;

    private long courseID;

    @ToOne(joinProperty = "courseID")
    private CourseEntity course;

    private Boolean isHighResolution;

    private Boolean shouldSync;

    private boolean isSynced;

    private String imagesDir;

    @ToMany(referencedJoinProperty = "courseVersionID")
    private List<HoleEntity> holeList;

    @ToMany(referencedJoinProperty = "courseVersionID")
    private List<TeeEntity> teeList;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient CourseVersionEntityDao myDao;

    @Generated
    private transient Long course__resolvedKey;

    @Generated
    public CourseVersionEntity() {
    }

    public CourseVersionEntity(Long id) {
        this.id = id;
    }

    @Generated
    public CourseVersionEntity(Long id, String publicId, double latitude, double longitude, boolean active, long courseID, Boolean isHighResolution, Boolean shouldSync, boolean isSynced, String imagesDir) {
        this.id = id;
        this.publicId = publicId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.active = active;
        this.courseID = courseID;
        this.isHighResolution = isHighResolution;
        this.shouldSync = shouldSync;
        this.isSynced = isSynced;
        this.imagesDir = imagesDir;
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

    public boolean getActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getCourseID() {
        return this.courseID;
    }

    public void setCourseID(long courseID) {
        this.courseID = courseID;
    }

    public Boolean getIsHighResolution() {
        return this.isHighResolution;
    }

    public void setIsHighResolution(Boolean isHighResolution) {
        this.isHighResolution = isHighResolution;
    }

    public Boolean getShouldSync() {
        return this.shouldSync;
    }

    public void setShouldSync(Boolean shouldSync) {
        this.shouldSync = shouldSync;
    }

    public boolean getIsSynced() {
        return this.isSynced;
    }

    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public String getImagesDir() {
        return this.imagesDir;
    }

    public void setImagesDir(String imagesDir) {
        this.imagesDir = imagesDir;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public CourseEntity getCourse() {
        long __key = this.courseID;
        if (course__resolvedKey == null || !course__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CourseEntityDao targetDao = daoSession.getCourseEntityDao();
            CourseEntity courseNew = targetDao.load(__key);
            synchronized (this) {
                course = courseNew;
                course__resolvedKey = __key;
            }
        }
        return course;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setCourse(@NotNull CourseEntity course) {
        if (course == null) {
            throw new DaoException(
                    "To-one property 'courseID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.course = course;
            courseID = course.getId();
            course__resolvedKey = courseID;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<HoleEntity> getHoleList() {
        if (holeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HoleEntityDao targetDao = daoSession.getHoleEntityDao();
            List<HoleEntity> holeListNew = targetDao._queryCourseVersionEntity_HoleList(id);
            synchronized (this) {
                if (holeList == null) {
                    holeList = holeListNew;
                }
            }
        }
        return holeList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetHoleList() {
        holeList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<TeeEntity> getTeeList() {
        if (teeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeeEntityDao targetDao = daoSession.getTeeEntityDao();
            List<TeeEntity> teeListNew = targetDao._queryCourseVersionEntity_TeeList(id);
            synchronized (this) {
                if (teeList == null) {
                    teeList = teeListNew;
                }
            }
        }
        return teeList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetTeeList() {
        teeList = null;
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
        myDao = daoSession != null ? daoSession.getCourseVersionEntityDao() : null;
    }

}
