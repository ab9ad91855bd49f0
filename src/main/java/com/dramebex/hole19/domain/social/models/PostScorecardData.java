/*
 * Declares no methods; it serves only as a common type.
 */
package com.dramebex.hole19.domain.social.models;

public interface PostScorecardData {
}
