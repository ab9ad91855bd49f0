/*
 * Returns true when any path's course image file has length zero, and false for an empty list.
 */
package hole19.sharedLegacy.utils.files

suspend fun CourseImageFileManager.hasMissingImageFiles(paths: List<String>): Boolean {
    if (paths.isEmpty()) return false

    return paths.any { path -> getCourseImageFile(path).length() == 0L }
}
