/*
 * Holds the version name, version code, change log and install URL of an app release, and fills
 * them from a JSON reply. checkFIRVersion passes an anonymous FIRJSONCallback to a.a together with
 * appId, apiToken and 0. That callback's onSuccess hands the JSON text to buildFIRJson and
 * forwards a built object to the listener, while onError and a failed build both reach
 * listener.onFail. Setters are private, so outside code can only read the fields.
 */
package im.fir.sdk.version;

import android.content.Context;

import im.fir.sdk.callback.VersionCheckCallback;
import im.fir.sdk.data.a;

import org.json.JSONException;
import org.json.JSONObject;

public class AppVersion {

    private String mVersionName;
    private int mVersionCode;
    private String mChangeLog;
    private String mUpdateUrl;


    /**
     * 获取最新的应用版本
     *
     * @param listener 回调
     */
    public void checkFIRVersion(final Context context, String appId, String apiToken, final VersionCheckCallback listener) {
        a.a(new FIRJSONCallback() {
            @Override
            public void onError(String error) {
                // Both failure paths pass a fresh AppVersion whose getters return null and 0, so
                // the listener never receives a null version.
                listener.onFail(new AppVersion(), new Exception(error));
            }

            @Override
            public void onSuccess(String json) {
                AppVersion version = AppVersion.buildFIRJson(context, json);
                // null here means buildFIRJson caught a JSONException, e.g. for text that is not a
                // JSON object.
                if (version != null) {
                    listener.onSuccess(version);
                } else {
                    listener.onFail(new AppVersion(), new Exception("Can not build appVersion"));
                }
            }
        }, appId, apiToken,0);
    }

    public String getVersionName() {
        return mVersionName;
    }

    private void setVersionName(String mVersionName) {
        this.mVersionName = mVersionName;
    }

    public String getUpdateUrl() {
        return mUpdateUrl;
    }

    private void setUpdateUrl(String mUpdateUrl) {
        this.mUpdateUrl = mUpdateUrl;
    }

    public String getChangeLog() {
        return mChangeLog;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    private void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    private void setChangeLog(String changeLog) {
        this.mChangeLog = changeLog;
    }

    @Override
    public String toString() {
        return "versionName: " + mVersionName + "\n" +
                "  versionCode:" + mVersionCode + "\n" +
                " changeLog: " + mChangeLog + "\n" +
                " updateUrl: " + mUpdateUrl + " \n";
    }


    static AppVersion buildFIRJson(Context context, String json) {
        JSONObject jsonRoot;
        AppVersion version = null;
        try {
            jsonRoot = new JSONObject(json);
            // Each string field falls back to the text "NULL" when its key is absent or holds JSON
            // null, so a built object's string getters never return null.
            String changeLog = "NULL";
            if (jsonRoot.has("changelog") && !jsonRoot.isNull("changelog")) {
                changeLog = jsonRoot.getString("changelog");
            }
            String versionName = "NULL";
            if (jsonRoot.has("versionShort") && !jsonRoot.isNull("versionShort")) {
                versionName = jsonRoot.getString("versionShort");
            }
            String updateUrl = "NULL";
            if (jsonRoot.has("installUrl") && !jsonRoot.isNull("installUrl")) {
                updateUrl = jsonRoot.getString("installUrl");
            }
            // The code starts as "0" and is parsed later with Integer.parseInt. getString also
            // returns a number's text, so 42 and "42" both give 42. Non-numeric text throws
            // NumberFormatException, which the JSONException catch does not handle.
            String versionCode = "0";
            if (jsonRoot.has("version") && !jsonRoot.isNull("version")) {
                versionCode = jsonRoot.getString("version");
            }
            version = new AppVersion();
            version.setChangeLog(changeLog);
            version.setUpdateUrl(updateUrl);
            version.setVersionCode(Integer.parseInt(versionCode));
            version.setVersionName(versionName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return version;
    }


}
