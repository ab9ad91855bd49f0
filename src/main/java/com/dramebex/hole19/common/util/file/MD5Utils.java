/*
 * Computes MD5 digests as 32-character lowercase hex, either from a byte array or by streaming a
 * file in 8 KB chunks, and compares them case-insensitively with a supplied hash. Both paths get a
 * fresh MessageDigest from getMD5Algorithm, feed it, and hand it to calculateMD5Hash. A missing
 * algorithm or a file that cannot be opened yields null, which the check methods turn into false.
 * A read error partway through a file is rethrown as a RuntimeException.
 */
package com.dramebex.hole19.common.util.file;

import android.text.TextUtils;

import hole19.sharedLegacy.logging.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

    /***************************************************************************************************************
     *
     * MD5 for text
     */

    public static String calculateMD5(byte[] bytes) {
        MessageDigest md5Digest = getMD5Algorithm();
        if (md5Digest == null) {
            return null;
        }

        // bytes must be non-null here; only checkMD5 guards against null.
        md5Digest.update(bytes, 0, bytes.length);
        return calculateMD5Hash(md5Digest);
    }

    public static String calculateMD5Hash(MessageDigest md5Digest) {
        byte[] messageDigest = md5Digest.digest();
        // Signum 1 reads the digest as non-negative, so toString(16) never has a minus sign, but
        // leading zero bytes are dropped from the hex.
        BigInteger number = new BigInteger(1, messageDigest);

        // Left-pads the hex to 32 digits; a digest whose hex form has 30 digits gets two leading
        // zeros.
        return String.format("%32s", number.toString(16)).replace(' ', '0');
    }

    public static boolean checkMD5(String md5string, byte[] bytes) {
        if (TextUtils.isEmpty(md5string) || bytes == null) {
            Log.e("MD5 string empty or bytes null");
            return false;
        }

        String calculatedDigest = calculateMD5(bytes);
        if (calculatedDigest == null) {
            Log.e("calculatedDigest null");
            return false;
        }

        Log.v("Calculated digest: " + calculatedDigest);
        Log.v("Provided digest: " + md5string);

        // equalsIgnoreCase lets an uppercase supplied hash match the lowercase computed one.
        return calculatedDigest.equalsIgnoreCase(md5string);

    }


    /***************************************************************************************************************
     *
     * MD5 for files
     */

    public static MessageDigest getMD5Algorithm() {
        MessageDigest md5Digest = null;
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e("Exception while getting digest", e, false, true);
            return null;
        }
        return md5Digest;
    }

    public static String calculateMD5(File updateFile) {
        MessageDigest digest = getMD5Algorithm();
        if (digest == null) {
            return null;
        }

        InputStream is = null;
        try {
            is = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            Log.e("Exception while getting FileInputStream", e, false, true);
            return null;
        }

        byte[] buffer = new byte[8192];
        int read = 0;

        try {
            // An empty file exits the loop at once and yields the MD5 of no input; -1 at end of
            // stream stops the loop.
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }

            return calculateMD5Hash(digest);

        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                // is cannot be null here because a failed open has already returned; a close
                // failure is only logged, and the computed result still stands.
                is.close();
            } catch (IOException e) {
                Log.e("Exception on closing MD5 input stream", e, false, true);
            }
        }

    }

    public static boolean checkMD5(String md5string, File updateFile) {
        if (TextUtils.isEmpty(md5string) || updateFile == null) {
            Log.e("MD5 string empty or updateFile null");
            return false;
        }

        String calculatedDigest = calculateMD5(updateFile);
        if (calculatedDigest == null) {
            Log.e("calculatedDigest null");
            return false;
        }

        Log.v("Calculated digest: " + calculatedDigest);
        Log.v("Provided digest: " + md5string);

        return calculatedDigest.equalsIgnoreCase(md5string);

    }

}
