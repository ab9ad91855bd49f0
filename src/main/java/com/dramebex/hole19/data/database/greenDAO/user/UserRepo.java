/*
 * Static helpers that read and write greenDAO user rows through the DAO session held by
 * H19Application. Users can be looked up by local primary key or by server id, and getCurrentUser
 * ties the server-id lookup to the session manager's current user id. Every call fetches the DAO
 * from the application instance again, so that instance must exist before any method runs.
 */
package com.dramebex.hole19.data.database.greenDAO.user;

import com.dramebex.hole19.common.app.H19Application;
import com.dramebex.hole19.data.database.greenDAO.models.UserEntity;
import com.dramebex.hole19.data.database.greenDAO.models.UserEntityDao;

import kotlin.ReplaceWith;

public final class UserRepo {
    private UserRepo() {
    }

    public static UserEntity findByLocalId(long localId) {
        // load uses the table's primary key, which is the local id and not the server id.
        return getDao().load(localId);
    }

    public static UserEntity findByServerId(Long serverId) {
        return getDao().queryBuilder()
                .where(UserEntityDao.Properties.ServerId.eq(serverId))
                .unique();
    }

    /**
     * @deprecated Use GetUserAccountUseCase
     */
    @kotlin.Deprecated(message = "Use GetUserAccountUseCase", replaceWith = @ReplaceWith(expression = "GetUserAccountUseCase", imports = "com.dramebex.hole19.domain.user.usecases.GetUserAccountUseCase"))
    public static UserEntity getCurrentUser() {
        long userId = H19Application.getInstance().sessionManager.getCurrentUserId();
        // An id of zero or less skips the query and gives null.
        return userId > 0 ? findByServerId(userId) : null;
    }

    private static UserEntityDao getDao() {
        return H19Application.getInstance().getDaoSession().getUserEntityDao();
    }

    public static void insertOrUpdate(UserEntity user) {
        // insertOrReplace overwrites any row that has the same primary key, so one call handles
        // both new and existing users.
        getDao().insertOrReplace(user);
    }

}
