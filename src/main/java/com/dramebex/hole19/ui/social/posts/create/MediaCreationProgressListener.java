/*
 * Callback through which media creation reports increments of submission progress.
 */
package com.dramebex.hole19.ui.social.posts.create;

public interface MediaCreationProgressListener {

  void incrementSubmissionProgress(int progress);
}
