package com.dramebex.hole19.data.database.greenDAO.models;

import java.util.List;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import hole19.location.models.Coordinate;

/**
 * A mapped area (green, bunker, water...) of a course version; a hole sequence of -1 marks one that belongs to no single hole.
 */
@Entity(nameInDb = "POLYGON")
public class PolygonEntity {

    @Id(autoincrement = true)
    private Long id;

    private long courseVersionID;

    @ToOne(joinProperty = "courseVersionID")
    private CourseVersionEntity courseVersion;

    private String courseVersionPublicId;

    private Integer holeSequence;

    private String polygonType;

    @org.greenrobot.greendao.annotation.Convert(converter = CoordinatesConverter.class, columnType = String.class)
    private List<Coordinate> coordinates;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient PolygonEntityDao myDao;

    @Generated
    private transient Long courseVersion__resolvedKey;

    @Generated
    public PolygonEntity() {
    }

    public PolygonEntity(Long id) {
        this.id = id;
    }

    @Generated
    public PolygonEntity(Long id, long courseVersionID, String courseVersionPublicId, Integer holeSequence, String polygonType, List<Coordinate> coordinates) {
        this.id = id;
        this.courseVersionID = courseVersionID;
        this.courseVersionPublicId = courseVersionPublicId;
        this.holeSequence = holeSequence;
        this.polygonType = polygonType;
        this.coordinates = coordinates;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCourseVersionID() {
        return this.courseVersionID;
    }

    public void setCourseVersionID(long courseVersionID) {
        this.courseVersionID = courseVersionID;
    }

    public String getCourseVersionPublicId() {
        return this.courseVersionPublicId;
    }

    public void setCourseVersionPublicId(String courseVersionPublicId) {
        this.courseVersionPublicId = courseVersionPublicId;
    }

    public Integer getHoleSequence() {
        return this.holeSequence;
    }

    public void setHoleSequence(Integer holeSequence) {
        this.holeSequence = holeSequence;
    }

    public String getPolygonType() {
        return this.polygonType;
    }

    public void setPolygonType(String polygonType) {
        this.polygonType = polygonType;
    }

    public List<Coordinate> getCoordinates() {
        return this.coordinates;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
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
        myDao = daoSession != null ? daoSession.getPolygonEntityDao() : null;
    }

    /**
     * Stores the polygon's points as one JSON array of {latitude, longitude} objects.
     */
    public static class CoordinatesConverter implements PropertyConverter<List<Coordinate>, String> {
        private static final Gson GSON = new Gson();

        @Override
        public List<Coordinate> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return GSON.fromJson(databaseValue, new TypeToken<List<Coordinate>>() {}.getType());
        }

        @Override
        public String convertToDatabaseValue(List<Coordinate> entityProperty) {
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }

}
