/*
 * Computes MD5 digests as lowercase hex for byte arrays, strings, files and streams, and checks a
 * file against an expected digest, deleting the file on a mismatch. The two hex encoders give the
 * same output: bytesToHex goes through byteToHexString byte by byte, while encodeHex uses bit
 * shifts. The file and stream paths feed the digest in 8 KB chunks, and the file path is the one
 * checkMd5 relies on.
 */
package app.download;

import android.text.TextUtils;

import app.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

public final class Md5Util {


    //首先初始化一个字符数组，用来存放每个16进制字符
    public static final String[] strDigits = { "0", "1", "2", "3", "4", "5",
        "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    //byte[] 每个元素，将它转成16进制，结果用两位表示，不够则在前面补上"0"
    public static String byteToHexString(byte b) {
        // Example for byte 0xAB, which is -85: -85 + 256 = 171, 171 / 16 = 10 gives "a", and 171 %
        // 16 = 11 gives "b", so the result is "ab".
        int ret = b;
        //将用二进制表示的byte b转换成10进制的正整数
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        //用字符数组的方式返回
        return strDigits[m] + strDigits[n];
    }

    /** 将byte[] --> byte.toHexString --> String */
    public static String encodeHex(byte[] bytes) {
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f' };
        // Two output characters per input byte.
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < chars.length; i = i + 2) {
            byte b = bytes[i / 2];
            // The byte is first widened to int with its sign, so the & 0xf mask is what keeps the
            // index in 0..15; e.g. -85 (0xFFFFFFAB) >>> 4 & 0xf = 0xa, and -85 & 0xf = 0xb.
            chars[i] = hexDigits[b >>> 4 & 0xf];
            chars[i + 1] = hexDigits[b & 0xf];
        }
        return new String(chars);
    }


    public static String md5(byte[] dataByte) {
        String resultMd5 = null;
        try {
            // A null or empty array returns null, not the digest of zero bytes.
            if (dataByte != null && dataByte.length > 0) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = messageDigest.digest(dataByte);
                resultMd5 = bytesToHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultMd5;
    }

    //返回形式为数字跟字符串
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHexString(bytes[i]));
        }
        return sb.toString();
    }

    /**
     * Null or empty text returns null. getBytes() uses the platform default charset, which is
     * UTF-8 on Android.
     */
    public static String md5(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return null;
            } else {
                MessageDigest e = MessageDigest.getInstance("MD5");
                byte[] results = e.digest(value.getBytes());
                value = bytesToHex(results);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // on failure the input is returned unchanged
        return value;
    }

    /**
     * Returns null for a null or missing file and for any read or digest error.
     */
    public static String md5(File file) {
        String md5;
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            byte[] buffer = new byte[8192];
            md5 = null;

            int len;
            try {
                MessageDigest e = MessageDigest.getInstance("MD5");

                // The update step runs after each read that did not hit the end, so exactly len
                // bytes are hashed, never the whole buffer.
                for(fis = new FileInputStream(file); (len = fis.read(buffer)) != -1; e.update(buffer, 0, len)) {
                    ;
                }

                md5 = encodeHex(e.digest());
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            } finally {
                // Runs on success and on failure; fis is still null if the FileInputStream
                // constructor threw.
                KeyInjector.closeQuietly(fis);
            }

            return md5;
        } else {
            return null;
        }
    }

    /**
     * Reads the stream to its end but does not close it, so the caller still owns it. A null
     * stream throws inside the try and gives null.
     */
    public static String md5(InputStream inputStream) {
        try {
            MessageDigest e = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];

            int len;
            while((len = inputStream.read(buf)) != -1) {
                e.update(buf, 0, len);
            }

            return encodeHex(e.digest());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // 0: file missing, 1: checksum matches, 2: mismatch (file deleted)
    public static int checkMd5(String filePath, String md5) {
        int status = 0;

        try {
            File file = new File(filePath);
            // A missing file or any exception gives 0, and nothing is deleted.
            if (file.exists()) {
                String fileMd5 = md5(file);
                // A file that exists but cannot be hashed is treated as a mismatch and deleted.
                if (TextUtils.isEmpty(fileMd5)) {
                    file.delete();
                    return 2;
                }

                // The comparison ignores case, e.g. "AB12…" matches "ab12…". A null expected md5
                // throws here; the catch then returns 0 and the file is kept.
                md5 = md5.toLowerCase(Locale.ROOT);
                fileMd5 = fileMd5.toLowerCase(Locale.ROOT);
                if (md5.compareTo(fileMd5) == 0) {
                    return 1;
                }

                // The result of delete is not checked, so 2 is returned even if the file could not
                // be removed.
                file.delete();
                return 2;
            }
        } catch (Exception e) {
            Logger.log("MDTUtil checkMd5 error: " + e, new Object[0]);
        }

        return status;
    }
}
