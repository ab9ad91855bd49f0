package com.dramebex.hole19.data.database.greenDAO.models;

import java.io.Serializable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class HoleTeeEntity implements Serializable {

    static final long serialVersionUID = 1624527549L;

    public HoleTeeEntity() {

    }

    @Id(autoincrement = true)
    private Long id;

    private float distance;
    private short par;
    private short strokeIndex;
    private Double latitude;
    private Double longitude;

    private long holeID;

    @ToOne(joinProperty = "holeID")
    private HoleEntity hole;

    private long teeID;

    @ToOne(joinProperty = "teeID")
    private TeeEntity tee;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient HoleTeeEntityDao myDao;

    /** Key of the currently loaded hole. */
    @Generated
    private transient Long hole__resolvedKey;

    /** Key of the currently loaded tee. */
    @Generated
    private transient Long tee__resolvedKey;

    @Generated
    public HoleTeeEntity(Long id, float distance, short par, short strokeIndex, Double latitude,
            Double longitude, long holeID, long teeID) {
        this.id = id;
        this.distance = distance;
        this.par = par;
        this.strokeIndex = strokeIndex;
        this.latitude = latitude;
        this.longitude = longitude;
        this.holeID = holeID;
        this.teeID = teeID;
    }

    @Generated
    public HoleTeeEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public short getPar() {
        return par;
    }

    public void setPar(short par) {
        this.par = par;
    }

    public short getStrokeIndex() {
        return strokeIndex;
    }

    public void setStrokeIndex(short strokeIndex) {
        this.strokeIndex = strokeIndex;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public long getHoleID() {
        return this.holeID;
    }

    public void setHoleID(long holeID) {
        this.holeID = holeID;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public HoleEntity getHole() {
        long __key = this.holeID;
        if (hole__resolvedKey == null || !hole__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            HoleEntityDao targetDao = daoSession.getHoleEntityDao();
            HoleEntity holeNew = targetDao.load(__key);
            synchronized (this) {
                hole = holeNew;
                hole__resolvedKey = __key;
            }
        }
        return hole;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setHole(@NotNull HoleEntity hole) {
        if (hole == null) {
            throw new DaoException(
                    "To-one property 'holeID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.hole = hole;
            holeID = hole.getId();
            hole__resolvedKey = holeID;
        }
    }

    public long getTeeID() {
        return this.teeID;
    }

    public void setTeeID(long teeID) {
        this.teeID = teeID;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public TeeEntity getTee() {
        long __key = this.teeID;
        if (tee__resolvedKey == null || !tee__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TeeEntityDao targetDao = daoSession.getTeeEntityDao();
            TeeEntity teeNew = targetDao.load(__key);
            synchronized (this) {
                tee = teeNew;
                tee__resolvedKey = __key;
            }
        }
        return tee;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setTee(@NotNull TeeEntity tee) {
        if (tee == null) {
            throw new DaoException(
                    "To-one property 'teeID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.tee = tee;
            teeID = tee.getId();
            tee__resolvedKey = teeID;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached
     * to an entity context.
     */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached
     * to an entity context.
     */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached
     * to an entity context.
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
        myDao = daoSession != null ? daoSession.getHoleTeeEntityDao() : null;
    }

}
