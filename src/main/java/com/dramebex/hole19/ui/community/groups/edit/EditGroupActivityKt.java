/*
 * Constants holding the name and description length limits for groups.
 */
package com.dramebex.hole19.ui.community.groups.edit;

public final class EditGroupActivityKt {
    public static final int DESCRIPTION_MAX_LENGTH = 200;
    public static final int NAME_MAX_LENGTH = 20;
}
