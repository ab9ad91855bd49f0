/*
 * Signals a missing entity, putting the entity class's simple name into the developer message.
 */
package com.dramebex.hole19.data.database.exceptions

import com.dramebex.hole19.domain.exceptions.H19Exception

class EntityNotFoundException(entity: Class<*>) :
    H19Exception(developerMessage = "Entity ${entity.simpleName} not found")
