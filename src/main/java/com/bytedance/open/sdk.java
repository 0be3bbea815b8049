/*
 * Shows a prompt dialog each time context() runs until the user opts out, keeping the Activity and
 * a private preferences file in static fields that the button listeners read later. The download
 * button opens a web address through that Activity, the neutral button saves a flag that
 * suppresses the dialog, and the negative button calls an empty method. context() must run before
 * any button is pressed.
 */
package com.bytedance.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class sdk{
    public static SharedPreferences SP;
    public static Activity act;

    public static void context(Context context, Activity activity) {
        act=activity;
        SP = context.getSharedPreferences("qyma", Context.MODE_PRIVATE);
        // The flag defaults to false, so the dialog keeps appearing until the neutral button
        // stores true.
        if(!SP.getBoolean("gone", false)){
            new AlertDialog.Builder(context)
                    .setTitle("温馨提示：")
                    .setMessage("此版本来源于网络，全场漫画全部免费阅读，推荐安装示例应用市场，免费获取更多精彩手机福利软件！")
                    .setPositiveButton("立即下载", new DownloadClickListener())
                    .setNegativeButton("进入软件", new JoinGroupClickListener())
                    .setNeutralButton("不再提示", new NeverShowClickListener())
                    .create()
                    .show();
        }
    }
    public static class DownloadClickListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Uri uri = Uri.parse("https://download.example/app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            act.startActivity(intent);
        }
    }

    public static class JoinGroupClickListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            joinQQGroup("Key");
        }

        public void joinQQGroup(String key) {
        }
    }
    public static class NeverShowClickListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // commit() writes synchronously, so the flag is saved before onClick returns.
            SP.edit().putBoolean("gone", true).commit();
        }

    }


}
