/*
 * Holds the MIME type string constant used to label JPEG image content.
 */
package com.dramebex.hole19.common.util;

public final class MimeTypes {

  public static final String JPEG = "image/jpg";
}
