/*
 * Compares the hash code of the app's first signing certificate, read from the package manager,
 * with one expected integer, and on a mismatch schedules the process to exit on the main thread
 * after a random delay.
 */
package com.bravetro.gvg;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    public static void checkSignature(Context context) {
        /**
         * 获取签名东西
         */
        Signature[] sigs = null;
        // Any failure to read the package info leaves sigs null, so the check returns without
        // acting.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = pi.signatures;
        } catch (Exception e) {
        }
        /**
         * 不存在访问直接返回
         */
        if (sigs == null || sigs[0] == null) {
            return;
        }
        String sigNew = sigs[0].toCharsString();
        /**
         * 预期签名的 HASHCODE
         */
        String sigOld = Integer.valueOf(1064545897) + "";
        // sigOld is parsed back to an int, so two ints are compared.
        if (sigNew != null && sigNew.hashCode() != Integer.valueOf(sigOld).intValue()) {
            // 签名不符时，随机延迟 2~6 秒后退出进程
            Handler handler = new Handler(Looper.getMainLooper());
            Random random = new Random();
            // nextInt(5) gives 0 to 4, so times is 2 to 6; for example, 3 gives a 3000 ms delay.
            int times = random.nextInt(5) + 2;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 1000 * times);
        }
    }
}
