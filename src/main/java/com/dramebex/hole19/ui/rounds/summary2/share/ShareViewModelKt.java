/*
 * Holds a debounce delay for mention queries and converts mention annotations into round-post
 * MentionRealm records that all share one timestamp.
 */
package com.dramebex.hole19.ui.rounds.summary2.share;

import com.dramebex.hole19.data.database.realm.social.models.MentionRealm;
import com.dramebex.hole19.ui.components.mentions.MentionAnnotation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShareViewModelKt {
   public static final long MENTION_QUERY_DEBOUNCE_MS = 200L;

   /**
    * Forwards both arguments to toMentionRealms unchanged.
    */
   public static final List access$toMentionRealms(List mentions, long timestamp) {
      return toMentionRealms(mentions, timestamp);
   }

   public static final List<MentionRealm> toMentionRealms(List<MentionAnnotation> mentions, long timestamp) {
      // Sizes the list to the input's size when it is a Collection, else to 10; the output keeps
      // input order, with one record per mention.
      ArrayList<MentionRealm> mentionRealms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mentions, 10));
      for (MentionAnnotation mention : mentions) {
         MentionRealm.Companion companion = MentionRealm.Companion;
         String userId = mention.getUserId();
         // A mention without a user id is stored with an empty id instead of null.
         if (userId == null) {
            userId = "";
         }

         mentionRealms.add(companion.createRoundPostMention(userId, mention.getPublicId(), mention.getFrom(), mention.getTo(), timestamp));
      }

      return mentionRealms;
   }
}
