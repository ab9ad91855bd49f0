// Stand-in for the Kochava tracker SDK, which no registry here serves: how much the tracker logs.
package com.kochava.tracker.log

enum class LogLevel { NONE, ERROR, WARN, INFO, DEBUG, TRACE }
