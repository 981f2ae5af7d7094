/*
 * Holds a package's upgrade details (package name, version name, version code and download URL)
 * and converts them to and from an Android Parcel so they can cross a binder call. The parcel
 * constructor, readFromParcel and writeToParcel all use the same order: string, string, int,
 * string. That shared order is what keeps the writing and reading sides in step.
 */
package f.a.a.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeInfo implements Parcelable {
    public String packageName;
    public String versionName;
    public int versionCode;
    public String downloadUrl;
    /**
     * The upgrade proxy uses this to rebuild an instance from a reply parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };

    /**
     * Strings stay null and versionCode stays 0 until the setters run.
     */
    public UpgradeInfo() {
    }

    public UpgradeInfo(Parcel in) {
        this.packageName = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.downloadUrl = in.readString();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        dest.writeString(this.downloadUrl);
    }

    /**
     * Overwrites this instance in place, reading in the order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.packageName = source.readString();
        this.versionName = source.readString();
        this.versionCode = source.readInt();
        this.downloadUrl = source.readString();
    }
}
