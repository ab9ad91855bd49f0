package com.dramebex.hole19.common.reporting

// Reported when a database upgrade has no migration for the version it has to reach.
class FailedMigrationException(message: String) : Exception(message)
