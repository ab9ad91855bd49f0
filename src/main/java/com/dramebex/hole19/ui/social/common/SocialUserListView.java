/*
 * Loadable list view whose rows are SocialUserUi items.
 */
package com.dramebex.hole19.ui.social.common;

public interface SocialUserListView extends LoadableListView<SocialUserUi> {
}
