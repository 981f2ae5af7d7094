/*
 * Loads key=value data from a stream into java.util.Properties and reads single values back as
 * strings or ints.
 */
package com.selnolix.kkinfo;

import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class IniReader{
    public Properties properties = null;
    /**
     * The stream is never closed here, so the caller must close it. If loading fails, the error is
     * logged and properties keeps whatever was parsed before the failure.
     */
    public IniReader(InputStream inputStream){
        try{
            properties = new Properties();
            properties.load(inputStream);
        }catch (Exception e) {
            Log.d("IniReader", Log.getStackTraceString(e));
        }
    }
    public int getIniIntValue(String key){
        // A missing key passes null to Integer.valueOf, which throws NumberFormatException.
        return Integer.valueOf(getIniStringValue(key));
    }
    public String getIniStringValue(String key){
        if(properties.containsKey(key)){
            return String.valueOf(properties.get(key));
        }
        return null;
    }
}
