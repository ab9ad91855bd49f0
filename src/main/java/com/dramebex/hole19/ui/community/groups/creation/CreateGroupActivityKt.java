/*
 * Upper length limits for a new group's name (20) and description (200).
 */
package com.dramebex.hole19.ui.community.groups.creation;

public final class CreateGroupActivityKt {
   public static final int NAME_MAX_LENGTH = 20;
   public static final int DESCRIPTION_MAX_LENGTH = 200;
}
