package com.dramebex.hole19.data.repository.courses;

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity;
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity;
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;

import org.jetbrains.annotations.NotNull;

public final class CoursesRepositoryKt {
   /**
    * A one-element list that cannot be modified. Adding or removing entries throws
    * UnsupportedOperationException.
    */
   @NotNull
   static final List<String> polygonsExpand = CollectionsKt__CollectionsJVMKt.listOf("polygons");

   // Copies the response onto the entity and marks it active and not pending sync.
   static final void populate(CourseVersionEntity courseVersionEntity, CourseVersionResponse response, CourseEntity courseEntity) {
      // Only these seven fields are written. Other fields keep their values, and nothing is
      // persisted here.
      courseVersionEntity.setCourse(courseEntity);
      courseVersionEntity.setPublicId(response.getPublicId());
      courseVersionEntity.setLatitude(response.getLatitude());
      courseVersionEntity.setLongitude(response.getLongitude());
      courseVersionEntity.setActive(true);
      courseVersionEntity.setShouldSync(Boolean.FALSE);
      courseVersionEntity.setIsHighResolution(response.getHighRes());
   }
}
