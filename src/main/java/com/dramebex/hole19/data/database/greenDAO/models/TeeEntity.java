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
 * A tee of a course version, with its ratings and colour; its hole tees give par, stroke index and distance per hole.
 */
@Entity(nameInDb = "TEE")
public class TeeEntity {

    @Id(autoincrement = true)
    private Long id;

    private String name;

    private String gender;

    private float courseRating;

    private float slopeRating;

    private long courseVersionID;

    @ToOne(joinProperty = "courseVersionID")
    private CourseVersionEntity courseVersion;

    private String rgb;

    @ToMany(referencedJoinProperty = "teeID")
    private List<HoleTeeEntity> holeTeeList;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient TeeEntityDao myDao;

    @Generated
    private transient Long courseVersion__resolvedKey;

    @Generated
    public TeeEntity() {
    }

    public TeeEntity(Long id) {
        this.id = id;
    }

    @Generated
    public TeeEntity(Long id, String name, String gender, float courseRating, float slopeRating, long courseVersionID, String rgb) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.courseRating = courseRating;
        this.slopeRating = slopeRating;
        this.courseVersionID = courseVersionID;
        this.rgb = rgb;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public float getCourseRating() {
        return this.courseRating;
    }

    public void setCourseRating(float courseRating) {
        this.courseRating = courseRating;
    }

    public float getSlopeRating() {
        return this.slopeRating;
    }

    public void setSlopeRating(float slopeRating) {
        this.slopeRating = slopeRating;
    }

    public long getCourseVersionID() {
        return this.courseVersionID;
    }

    public void setCourseVersionID(long courseVersionID) {
        this.courseVersionID = courseVersionID;
    }

    public String getRgb() {
        return this.rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public CourseVersionEntity getCourseVersion() {
        long __key = this.courseVersionID;
        if (courseVersion__resolvedKey == null || !courseVersion__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CourseVersionEntityDao targetDao = daoSession.getCourseVersionEntityDao();
            CourseVersionEntity courseVersionNew = targetDao.load(__key);
            synchronized (this) {
                courseVersion = courseVersionNew;
                courseVersion__resolvedKey = __key;
            }
        }
        return courseVersion;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setCourseVersion(@NotNull CourseVersionEntity courseVersion) {
        if (courseVersion == null) {
            throw new DaoException(
                    "To-one property 'courseVersionID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.courseVersion = courseVersion;
            courseVersionID = courseVersion.getId();
            courseVersion__resolvedKey = courseVersionID;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<HoleTeeEntity> getHoleTeeList() {
        if (holeTeeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HoleTeeEntityDao targetDao = daoSession.getHoleTeeEntityDao();
            List<HoleTeeEntity> holeTeeListNew = targetDao._queryTeeEntity_HoleTeeList(id);
            synchronized (this) {
                if (holeTeeList == null) {
                    holeTeeList = holeTeeListNew;
                }
            }
        }
        return holeTeeList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetHoleTeeList() {
        holeTeeList = null;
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
        myDao = daoSession != null ? daoSession.getTeeEntityDao() : null;
    }

}
