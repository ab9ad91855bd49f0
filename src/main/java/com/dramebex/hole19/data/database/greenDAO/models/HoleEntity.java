package com.dramebex.hole19.data.database.greenDAO.models;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class HoleEntity implements Serializable {
    static final long serialVersionUID = 1624527549L;

        @Id(autoincrement = true)
    private Long id;

    private short sequence;
    private String uuId;
    private double greenBackLatitude;
    private double greenBackLongitude;
    private double greenCenterLatitude;
    private double greenCenterLongitude;
    private double greenFrontLatitude;
    private double greenFrontLongitude;
    private String overviewFilePath;
    private String greenFilePath;
    private Double overviewUpLongitude;
    private Double overviewLoLongitude;
    private Double overviewUpLatitude;
    private Double overviewLoLatitude;
    private Double greenUpLongitude;
    private Double greenLoLongitude;
    private Double greenUpLatitude;
    private Double greenLoLatitude;
    private long courseVersionID;

    @ToOne(joinProperty = "courseVersionID")
    private CourseVersionEntity courseVersion;

    private Double dogleg_latitude;
    private Double dogleg_longitude;

    private String highresPath;
    private Double highresUpLatitude;
    private Double highresUpLongitude;
    private Double highresLoLatitude;
    private Double highresLoLongitude;

    @ToMany(referencedJoinProperty = "holeID")
    private List<HoleTeeEntity> holeTeeList;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient HoleEntityDao myDao;

    /** Key of the currently loaded course version. */
    @Generated
    private transient Long courseVersion__resolvedKey;

    @Generated
    public HoleEntity(Long id) {
        this.id = id;
    }

    public boolean hasSavedHighResImage() {
        return highresPath != null && !highresPath.isBlank();
    }

    public boolean hasSavedImages() {
        return (overviewFilePath != null && !overviewFilePath.isBlank() &&
                greenFilePath != null && !greenFilePath.isBlank())
                || hasSavedHighResImage();
    }

    @Generated
    public HoleEntity(Long id, short sequence, String uuId, double greenBackLatitude,
            double greenBackLongitude, double greenCenterLatitude, double greenCenterLongitude,
            double greenFrontLatitude, double greenFrontLongitude, String overviewFilePath,
            String greenFilePath, Double overviewUpLongitude, Double overviewLoLongitude,
            Double overviewUpLatitude, Double overviewLoLatitude, Double greenUpLongitude,
            Double greenLoLongitude, Double greenUpLatitude, Double greenLoLatitude, long courseVersionID,
            Double dogleg_latitude, Double dogleg_longitude, String highresPath, Double highresUpLatitude,
            Double highresUpLongitude, Double highresLoLatitude, Double highresLoLongitude) {
        this.id = id;
        this.sequence = sequence;
        this.uuId = uuId;
        this.greenBackLatitude = greenBackLatitude;
        this.greenBackLongitude = greenBackLongitude;
        this.greenCenterLatitude = greenCenterLatitude;
        this.greenCenterLongitude = greenCenterLongitude;
        this.greenFrontLatitude = greenFrontLatitude;
        this.greenFrontLongitude = greenFrontLongitude;
        this.overviewFilePath = overviewFilePath;
        this.greenFilePath = greenFilePath;
        this.overviewUpLongitude = overviewUpLongitude;
        this.overviewLoLongitude = overviewLoLongitude;
        this.overviewUpLatitude = overviewUpLatitude;
        this.overviewLoLatitude = overviewLoLatitude;
        this.greenUpLongitude = greenUpLongitude;
        this.greenLoLongitude = greenLoLongitude;
        this.greenUpLatitude = greenUpLatitude;
        this.greenLoLatitude = greenLoLatitude;
        this.courseVersionID = courseVersionID;
        this.dogleg_latitude = dogleg_latitude;
        this.dogleg_longitude = dogleg_longitude;
        this.highresPath = highresPath;
        this.highresUpLatitude = highresUpLatitude;
        this.highresUpLongitude = highresUpLongitude;
        this.highresLoLatitude = highresLoLatitude;
        this.highresLoLongitude = highresLoLongitude;
    }

    @Generated
    public HoleEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuId() {
        return this.uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public double getGreenBackLatitude() {
        return this.greenBackLatitude;
    }

    public void setGreenBackLatitude(double greenBackLatitude) {
        this.greenBackLatitude = greenBackLatitude;
    }

    public double getGreenBackLongitude() {
        return this.greenBackLongitude;
    }

    public void setGreenBackLongitude(double greenBackLongitude) {
        this.greenBackLongitude = greenBackLongitude;
    }

    public double getGreenCenterLatitude() {
        return this.greenCenterLatitude;
    }

    public void setGreenCenterLatitude(double greenCenterLatitude) {
        this.greenCenterLatitude = greenCenterLatitude;
    }

    public double getGreenCenterLongitude() {
        return this.greenCenterLongitude;
    }

    public void setGreenCenterLongitude(double greenCenterLongitude) {
        this.greenCenterLongitude = greenCenterLongitude;
    }

    public double getGreenFrontLatitude() {
        return this.greenFrontLatitude;
    }

    public void setGreenFrontLatitude(double greenFrontLatitude) {
        this.greenFrontLatitude = greenFrontLatitude;
    }

    public double getGreenFrontLongitude() {
        return this.greenFrontLongitude;
    }

    public void setGreenFrontLongitude(double greenFrontLongitude) {
        this.greenFrontLongitude = greenFrontLongitude;
    }

    public short getSequence() {
        return this.sequence;
    }

    public void setSequence(short sequence) {
        this.sequence = sequence;
    }

    public String getOverviewFilePath() {
        return this.overviewFilePath;
    }

    public void setOverviewFilePath(String overviewFilePath) {
        this.overviewFilePath = overviewFilePath;
    }

    public String getGreenFilePath() {
        return this.greenFilePath;
    }

    public void setGreenFilePath(String greenFilePath) {
        this.greenFilePath = greenFilePath;
    }

    public Double getOverviewUpLongitude() {
        return this.overviewUpLongitude;
    }

    public void setOverviewUpLongitude(Double overviewUpLongitude) {
        this.overviewUpLongitude = overviewUpLongitude;
    }

    public Double getOverviewLoLongitude() {
        return this.overviewLoLongitude;
    }

    public void setOverviewLoLongitude(Double overviewLoLongitude) {
        this.overviewLoLongitude = overviewLoLongitude;
    }

    public Double getOverviewUpLatitude() {
        return this.overviewUpLatitude;
    }

    public void setOverviewUpLatitude(Double overviewUpLatitude) {
        this.overviewUpLatitude = overviewUpLatitude;
    }

    public Double getOverviewLoLatitude() {
        return this.overviewLoLatitude;
    }

    public void setOverviewLoLatitude(Double overviewLoLatitude) {
        this.overviewLoLatitude = overviewLoLatitude;
    }

    public Double getGreenUpLongitude() {
        return this.greenUpLongitude;
    }

    public void setGreenUpLongitude(Double greenUpLongitude) {
        this.greenUpLongitude = greenUpLongitude;
    }

    public Double getGreenLoLongitude() {
        return this.greenLoLongitude;
    }

    public void setGreenLoLongitude(Double greenLoLongitude) {
        this.greenLoLongitude = greenLoLongitude;
    }

    public Double getGreenUpLatitude() {
        return this.greenUpLatitude;
    }

    public void setGreenUpLatitude(Double greenUpLatitude) {
        this.greenUpLatitude = greenUpLatitude;
    }

    public Double getGreenLoLatitude() {
        return this.greenLoLatitude;
    }

    public void setGreenLoLatitude(Double greenLoLatitude) {
        this.greenLoLatitude = greenLoLatitude;
    }

    public long getCourseVersionID() {
        return this.courseVersionID;
    }

    public void setCourseVersionID(long courseVersionID) {
        this.courseVersionID = courseVersionID;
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

    public Double getDogleg_latitude() {
        return this.dogleg_latitude;
    }

    public void setDogleg_latitude(Double dogleg_latitude) {
        this.dogleg_latitude = dogleg_latitude;
    }

    public Double getDogleg_longitude() {
        return this.dogleg_longitude;
    }

    public void setDogleg_longitude(Double dogleg_longitude) {
        this.dogleg_longitude = dogleg_longitude;
    }

    public String getHighresPath() {
        return this.highresPath;
    }

    public void setHighresPath(String highresPath) {
        this.highresPath = highresPath;
    }

    public Double getHighresUpLatitude() {
        return this.highresUpLatitude;
    }

    public void setHighresUpLatitude(Double highresUpLatitude) {
        this.highresUpLatitude = highresUpLatitude;
    }

    public Double getHighresUpLongitude() {
        return this.highresUpLongitude;
    }

    public void setHighresUpLongitude(Double highresUpLongitude) {
        this.highresUpLongitude = highresUpLongitude;
    }

    public Double getHighresLoLatitude() {
        return this.highresLoLatitude;
    }

    public void setHighresLoLatitude(Double highresLoLatitude) {
        this.highresLoLatitude = highresLoLatitude;
    }

    public Double getHighresLoLongitude() {
        return this.highresLoLongitude;
    }

    public void setHighresLoLongitude(Double highresLoLongitude) {
        this.highresLoLongitude = highresLoLongitude;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<HoleTeeEntity> getHoleTeeList() {
        if (holeTeeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HoleTeeEntityDao targetDao = daoSession.getHoleTeeEntityDao();
            List<HoleTeeEntity> holeTeeListNew = targetDao._queryHoleEntity_HoleTeeList(id);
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
    * Convenient call for {@link AbstractDao#delete(Object)}.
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
    * Convenient call for {@link AbstractDao#refresh(Object)}.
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
    * Convenient call for {@link AbstractDao#update(Object)}.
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
        myDao = daoSession != null ? daoSession.getHoleEntityDao() : null;
    }
}
