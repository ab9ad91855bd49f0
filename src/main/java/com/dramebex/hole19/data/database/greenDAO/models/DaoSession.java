/*
 * Builds one unit of work over the database. Each of the eight registered DAO configs is cloned
 * and given its own identity scope. A DAO is created on each copy with this session, and every DAO
 * is registered under its entity class. Entities loaded through these DAOs stay cached in this
 * session until clear() empties the scopes, and initIdentityScope gives every session fresh caches
 * of its own.
 */
package com.dramebex.hole19.data.database.greenDAO.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept after construction so that clear() can reach each DAO's identity scope.
     */
    private final DaoConfig courseEntityDaoConfig;
    private final DaoConfig courseVersionEntityDaoConfig;
    private final DaoConfig facilityEntityDaoConfig;
    private final DaoConfig holeEntityDaoConfig;
    private final DaoConfig holeTeeEntityDaoConfig;
    private final DaoConfig polygonEntityDaoConfig;
    private final DaoConfig teeEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final CourseEntityDao courseEntityDao;
    private final CourseVersionEntityDao courseVersionEntityDao;
    private final FacilityEntityDao facilityEntityDao;
    private final HoleEntityDao holeEntityDao;
    private final HoleTeeEntityDao holeTeeEntityDao;
    private final PolygonEntityDao polygonEntityDao;
    private final TeeEntityDao teeEntityDao;
    private final UserEntityDao userEntityDao;

    /**
     * daoConfigMap comes from DaoMaster and holds one config per registered DAO class; type
     * decides whether the copies cache entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, so the identity scope set up next belongs
        // to this session alone; a class missing from the map makes get return null and clone
        // throw.
        courseEntityDaoConfig = daoConfigMap.get(CourseEntityDao.class).clone();
        // With IdentityScopeType.Session this gives the copy an empty cache; with None no cache is
        // kept and every load builds new objects.
        courseEntityDaoConfig.initIdentityScope(type);

        courseVersionEntityDaoConfig = daoConfigMap.get(CourseVersionEntityDao.class).clone();
        courseVersionEntityDaoConfig.initIdentityScope(type);

        facilityEntityDaoConfig = daoConfigMap.get(FacilityEntityDao.class).clone();
        facilityEntityDaoConfig.initIdentityScope(type);

        holeEntityDaoConfig = daoConfigMap.get(HoleEntityDao.class).clone();
        holeEntityDaoConfig.initIdentityScope(type);

        holeTeeEntityDaoConfig = daoConfigMap.get(HoleTeeEntityDao.class).clone();
        holeTeeEntityDaoConfig.initIdentityScope(type);

        polygonEntityDaoConfig = daoConfigMap.get(PolygonEntityDao.class).clone();
        polygonEntityDaoConfig.initIdentityScope(type);

        teeEntityDaoConfig = daoConfigMap.get(TeeEntityDao.class).clone();
        teeEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready because each constructor takes its
        // config; passing this lets a DAO such as HoleTeeEntityDao attach the entities it loads to
        // this session.
        courseEntityDao = new CourseEntityDao(courseEntityDaoConfig, this);
        courseVersionEntityDao = new CourseVersionEntityDao(courseVersionEntityDaoConfig, this);
        facilityEntityDao = new FacilityEntityDao(facilityEntityDaoConfig, this);
        holeEntityDao = new HoleEntityDao(holeEntityDaoConfig, this);
        holeTeeEntityDao = new HoleTeeEntityDao(holeTeeEntityDaoConfig, this);
        polygonEntityDao = new PolygonEntityDao(polygonEntityDaoConfig, this);
        teeEntityDao = new TeeEntityDao(teeEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic calls, such as
        // insert(entity), can pick the right DAO from the object's class.
        registerDao(CourseEntity.class, courseEntityDao);
        registerDao(CourseVersionEntity.class, courseVersionEntityDao);
        registerDao(FacilityEntity.class, facilityEntityDao);
        registerDao(HoleEntity.class, holeEntityDao);
        registerDao(HoleTeeEntity.class, holeTeeEntityDao);
        registerDao(PolygonEntity.class, polygonEntityDao);
        registerDao(TeeEntity.class, teeEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Empties every identity scope; objects already handed out keep their fields, but the next
     * load of the same row builds a new object instead of returning the cached one.
     */
    public void clear() {
        courseEntityDaoConfig.clearIdentityScope();
        courseVersionEntityDaoConfig.clearIdentityScope();
        facilityEntityDaoConfig.clearIdentityScope();
        holeEntityDaoConfig.clearIdentityScope();
        holeTeeEntityDaoConfig.clearIdentityScope();
        polygonEntityDaoConfig.clearIdentityScope();
        teeEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public CourseEntityDao getCourseEntityDao() {
        // Each getter returns the one DAO built in the constructor, so all callers share it for
        // the life of the session.
        return courseEntityDao;
    }

    public CourseVersionEntityDao getCourseVersionEntityDao() {
        return courseVersionEntityDao;
    }

    public FacilityEntityDao getFacilityEntityDao() {
        return facilityEntityDao;
    }

    public HoleEntityDao getHoleEntityDao() {
        return holeEntityDao;
    }

    public HoleTeeEntityDao getHoleTeeEntityDao() {
        return holeTeeEntityDao;
    }

    public PolygonEntityDao getPolygonEntityDao() {
        return polygonEntityDao;
    }

    public TeeEntityDao getTeeEntityDao() {
        return teeEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
