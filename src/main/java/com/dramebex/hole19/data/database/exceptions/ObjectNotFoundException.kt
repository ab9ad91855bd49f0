/*
 * Signals a lookup miss, naming the object id and the entity's simple class name, optionally
 * wrapping a cause.
 */
package com.dramebex.hole19.data.database.exceptions

import com.dramebex.hole19.domain.exceptions.H19Exception

class ObjectNotFoundException(
    objectId: String,
    entity: Class<*>,
    e: Throwable? = null,
) : H19Exception(e = e, developerMessage = "Object $objectId not found in ${entity.simpleName}")
